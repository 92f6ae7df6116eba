package admob.classes;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The game's banner and interstitial ads. The interstitial is loaded ahead and, once shown, the
 * next one is loaded at once.
 */
public class Admob {
    private static final Admob INSTANCE = new Admob();
    private InterstitialAd interstitial;

    private Admob() {
    }

    public static Admob getInstance() {
        return INSTANCE;
    }

    /**
     * Loads an interstitial for adUnitId; show tells whether to show it as soon as it is loaded.
     */
    public void loadInterstitial(Context context, String adUnitId, boolean show) {
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(adUnitId);
        interstitial.loadAd(new AdRequest.Builder().build());
        if (show) {
            interstitial.show();
        }
    }

    public AdView getBanner(Context context, String adUnitId) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    /**
     * Shows the preloaded interstitial, if it has loaded, and loads the next one.
     */
    public void getInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
        interstitial.loadAd(new AdRequest.Builder().build());
    }
}
