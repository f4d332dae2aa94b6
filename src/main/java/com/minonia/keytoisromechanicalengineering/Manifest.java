/*
 * Exposes the package-scoped C2D_MESSAGE permission name as one string constant.
 */
package com.minonia.keytoisromechanicalengineering;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE = "com.minonia.keytoisromechanicalengineering.permission.C2D_MESSAGE";
    }
}
