/*
 * Holds seven ad components copied from an AdPresenterBuilder and offers two shortcuts that
 * trigger listener callbacks through them.
 */
package app.ads;

public class AdPresenter{

  public final AdSignal adSignal;

  public final com.google.android.gms.internal.ads.jf_2 adGenerator;

  public final AdViewBroadcaster adListener;

  public final AdLoadedNotifier adLoader;

  public final AdSetting adSetting;


  public final AdCloser adCloser;


  public final com.google.android.gms.internal.ads.ba_2 adFactory;

  public AdPresenter(AdPresenterBuilder builder){
    this.adSignal = builder.adSignal;
    this.adGenerator = builder.adGenerator;
    this.adListener = builder.adListener;
    this.adLoader = builder.adLoader;
    this.adSetting = builder.adSetting;
    this.adCloser = builder.adCloser;
    this.adFactory = builder.adFactory;

  }

  /**
   * Passes a null context to adListener's notifyAdLoadedWithContext.
   */
  public void cancelPending(){
    adListener.notifyAdLoadedWithContext(null);
  }

  /**
   * Gives adLoader.i0 a lambda that calls onAdLoaded on whatever listener it is applied to.
   */
  public void notifyAdLoaded(){
    adLoader.i0( listener -> listener.onAdLoaded());
  }
}
