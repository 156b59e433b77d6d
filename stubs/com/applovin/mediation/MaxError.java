// Stand-in for AppLovin MAX's error: the reason a load failed. Here every load ends in "no fill".
package com.applovin.mediation;

public class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError(" + message + ")";
    }
}
