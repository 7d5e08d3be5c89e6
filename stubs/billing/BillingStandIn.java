/*
 * Keeps one static purchased flag; purchase ignores its arguments and returns it unchanged.
 */
package billing;

import android.content.Context;

/**
 * Stand-in for the app store's billing service, which cannot be reached here. Nothing is ever
 * bought through it: it answers unpaid, and only a test's own call to setPurchased changes that.
 */
public final class BillingStandIn
{
    private static boolean purchased;

    public static boolean isPurchased(Context context)
    {
        return purchased;
    }

    /**
     * Asks for the plan to be bought; the answer is whether the plan is owned afterwards.
     */
    public static boolean purchase(Context context, String plan)
    {
        return purchased;
    }

    public static void setPurchased(boolean value)
    {
        purchased = value;
    }
}
