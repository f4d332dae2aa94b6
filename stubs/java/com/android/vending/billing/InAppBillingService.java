package com.android.vending.billing;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the store's in-app billing service, which can't be had here. It knows no account
 * and takes no payment: it answers that a subscription is unpaid and that a purchase did not go
 * through, unless a test's own call has marked the subscription owned.
 */
public final class InAppBillingService {

    private static final Set<String> owned = new HashSet<>();

    private InAppBillingService() {
    }

    /**
     * Whether the store holds a paid subscription with this product id.
     */
    public static boolean isOwned(String productId) {
        return owned.contains(productId);
    }

    /**
     * Asks the store to buy the subscription. Nothing is paid here, so the answer is the same as
     * {@link #isOwned}.
     */
    public static boolean purchase(String productId) {
        return owned.contains(productId);
    }

    /**
     * For tests only: makes the store answer that the subscription is owned, or unpaid again.
     */
    public static void setOwnedForTest(String productId, boolean isOwned) {
        if (isOwned) {
            owned.add(productId);
        } else {
            owned.remove(productId);
        }
    }
}
