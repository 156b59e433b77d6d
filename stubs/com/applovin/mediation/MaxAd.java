// Stand-in for AppLovin MAX's loaded-ad handle. Ads here never fill, so no instance is ever made.
package com.applovin.mediation;

public interface MaxAd {
}
