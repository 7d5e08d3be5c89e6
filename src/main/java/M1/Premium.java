/*
 * One static check that passes the context to BillingStandIn.isPurchased and returns its answer
 * unchanged.
 */
package M1;

import android.content.Context;

import billing.BillingStandIn;

public final class Premium
{
    /**
     * True once the purchase plan is bought, as the billing service answers.
     */
    public static boolean f(Context context)
    {
        return BillingStandIn.isPurchased(context);
    }
}
