/*
 * Acts as one javax.inject.Provider for five kinds of object, selected by providerIndex. Each get
 * call asks the three wrapped providers for a value in order and builds a fresh instance. Index 0
 * gives a MediaExtractorConfig, 1 a WebViewResolverDeps, 2 a PinResolverDeps and 3 a TimeService;
 * any other index gives a StoreReader. The wrapped providers must therefore supply the types that
 * the selected constructor takes.
 */
package app.media;

import android.content.Context;

import com.code.data.utils.DataUtils;
import executor.PostExecutionThread;
import service.TimeService;
import store.StoreReader;
import l9.a_2;

public final class ProviderFactory implements javax.inject.Provider {

    /**
     * Fixed at construction; its only use is to select the branch taken in get.
     */
    public final int providerIndex;
    /**
     * These fields are declared with Context, PostExecutionThread and DataUtils types, but the
     * constructor takes raw providers. For index 3 and above they may therefore hold other types.
     */
    public final javax.inject.Provider<Context> firstProvider;
    public final javax.inject.Provider<PostExecutionThread> secondProvider;
    public final javax.inject.Provider<DataUtils> thirdProvider;

    public ProviderFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        // Every branch stores the same three providers, so the index does not change what is kept.
        switch (providerIndex) {
            case 0:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
                break;
            case 1:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
                break;
            case 2:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
                break;
            case 3:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
                break;
            case 4:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
                break;
            default:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
                break;
        }
    }

    @Override
    public Object get() {
        switch (providerIndex) {
            case 0:
                Context context = this.firstProvider.get();
                PostExecutionThread postExecutionThread = this.secondProvider.get();
                DataUtils dataUtils = this.thirdProvider.get();
                return new MediaExtractorConfig(context, postExecutionThread, dataUtils);
            case 1:
                Context context2 = this.firstProvider.get();
                PostExecutionThread postExecutionThread2 = this.secondProvider.get();
                DataUtils dataUtils2 = this.thirdProvider.get();
                return new WebViewResolverDeps(context2, postExecutionThread2, dataUtils2);
            case 2:
                Context context3 = this.firstProvider.get();
                PostExecutionThread postExecutionThread3 = this.secondProvider.get();
                DataUtils dataUtils3 = this.thirdProvider.get();
                return new PinResolverDeps(context3, postExecutionThread3, dataUtils3);
            case 3:
                // Values are fetched as Object and then cast. A provider that returns another type
                // raises ClassCastException here, not at construction.
                Object contextObj = this.firstProvider.get();
                Object clockObj = this.secondProvider.get();
                Object dateFormatterObj = this.thirdProvider.get();
                return new TimeService((Context) contextObj, (a_2) clockObj, (a_2) dateFormatterObj);
            default:
                // The first provider must yield a Context, the second a String and the third an
                // Integer, whatever the local names suggest.
                Object cacheDirObj = this.firstProvider.get();
                Object storeObj = this.secondProvider.get();
                Object fileNameObj = this.thirdProvider.get();
                return new StoreReader((Context) cacheDirObj, (String) storeObj, (Integer) fileNameObj);
        }
    }
}
