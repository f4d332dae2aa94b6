/*
 * Empty class with no fields or methods, so it adds no behaviour.
 */
package com.minonia.keytoisromechanicalengineering.util;

public class IabBroadcastListener {
}
