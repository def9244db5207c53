package com.applovin.mediation;

/**
 * Stand-in for the reward of an AppLovin MAX rewarded ad: a label and an amount.
 */
public class MaxReward {
    private final String label;
    private final int amount;

    public MaxReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }

    public String getLabel() {
        return label;
    }

    public int getAmount() {
        return amount;
    }
}
