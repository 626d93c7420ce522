/*
 * Produces, on each invoke call, the ContentSelector taken from the AppConfig, or a built-in
 * default when the config has none, together with a ContentParser derived from it. String fields
 * of the selector are passed through EncryptUtils.AesHelper.decrypt before reaching the parser.
 * The wr, cv and cvEx fields are decrypted and then read as JSON through the MediaResolver's
 * dataUtils. Flags and the remaining fields are copied across unchanged. Both objects are returned
 * together in one hk.f_2, selector first, so callers get the stored form and the ready-to-use form
 * at once.
 */
package app.media;

import com.code.data.utils.EncryptUtils;
import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.ContentSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.code.domain.app.parser.ContentParser;

/**
 * Lazily invoked loader whose result depends only on the two fields captured at construction;
 * nothing is cached, so every invoke call repeats the decryption and JSON parsing.
 */
public final class ContentSelectorLoader extends tk.j_2 implements sk.a_2 {
    /**
     * Source of the selector; read once per invoke through getPis.
     */
    public final AppConfig $configs;
    /**
     * Supplies dataUtils for the JSON parsing of wr, cv and cvEx; it is not used for anything else
     * here.
     */
    public final MediaResolver this$0;

    public ContentSelectorLoader(AppConfig config, MediaResolver this$0) {
        super(0);
        this.$configs = config;
        this.this$0 = this$0;
    }

    @Override
    public Object invoke() {

        // A null selector is the only case that triggers the built-in default below; a non-null
        // selector is used as-is even if some of its fields are null.
        ContentSelector cs = this.$configs.getPis();
        // Used when the selector carries no wsjn value of its own
        String defaultWsjn = "HvdNwHPvLiqIUVD3OVef4SLnX5tZpoyDfKAxRiC2SCt2sS8sxayzMpANbcW5TGpMHXQIKD3B1VJDZwTTgnuzmGtF46BxWiGk23+IuYxoqdI/pILksymXZX6ZOuiQ3JYrAa5nODNdI/fZE0TJzybcgiRsQyt0vr2boxBB0Tb0rhM9bj7q3vDX/6SQAdxLOu132mKrYbWZfSPtWYh6UQRo8al0r1zIDNWZzggx0AI7g96sAi4ApZfkVs2033vy2vtQDt9ZTmWLpxv8qwS+GheVj1S9Sk+snrtwu4hMMBZOPaz9YSDU7p+f10JQUdljCjiUWU/7TliPoqb/z1KRLHN/CcHYWd0UX0opluezWoEGtLKlRTV78+q+5Tkq2r2JlZ8tbYDe/aIhfqHYRqN4vPoi9PBjYcnxm41btZM+p1MDAf0zBsOzf0dRD35cC8DgtqFu9YDs+K59/4BFEX3XtoIvA0GhN2iyz2vqYAQsRJsyOGAVGwCisZXlXaEtGIpZ5bLdvNdHufhf4dewvk7D+jPJUOc4kpKFEdmNJCkgAPLoZIZiN6n/wdJT3/x6thraZBeWlp1KuOwCbIOf9sRV9zWsbS35yEQJQ2CKhKZQ7drWIS3Jwcg5gdjPDiRNPTKo59emdKKD+ua2EPM6/XhDT2Gp7KjdJDh5vVWmAxHg0nW7mOCQ8BnAFg9Unz4hbTiyi/L48Wg48vUFVJnELVb6oSZAEKQ4/gkQmHouLPPvDq8YQcTDsetLOyNxtUGppOwOBbho4sJnRwE82CtnYboJaUIPeaAuKL8SJpLLo4EZqVuK1kCVtCGhq9dIv2hQNDfb2Wrbn5j5vUycLpaDuZdEty23WZk/xPAffjMmRwq8VXgRtWgX0Cugtq15wJpeOewaM26oWyl/NtpSHCZB6I25ku5Rl8aYBM7S0fjOEqHL44vNGT1qKK1fdgDSCGD4icn9wuONwIT0p4WOjqeA7WwYWv6ADemb/vSywSgeq0qSmdmQxZoXuEvKUYpYbh6A438FCtnwFZZSKexgGRoGNmBy1pyeGcX70QmdndPvj8n6FRnTf/kwQ3T9sU4dFETJYQ7dU2fvQ7KZJ1EYVZLKQ2BOVoPoF+m+IQrUa0VxAwbEkiscUZK1jClTkCTDyJlrHWTCcWzPgw5G2gPiTbfrpq+2gMpYcd4e87ic/iOrPlXJXYWUPouGFc48KNWnIIIzVHD/4bYukSH1JzmLApc2vJ9d03Pc+ahMYYHNTjIhy8W6JzwCwcaANFWWXzBExKUwrDMd+FUXbxSwOA0fGyEJSjF0OJ5+oug7SQheTgvKlRltvQjMLJp1XnBnzwj3lj5D5L9wPiIhgjqXVzmW5n4fy4EfDve91MWZqaidUjCcOXnLqMUTSrGO3HDBE+Gjl65Rnn7p0H0cKMlxeObv9Qml0opnMThAyyNyDOOlQmc/DC/RduyotIcrnifsMzBnvK6ptcoD6n+7tZlgZHi2oWFZZAgw9VNhDfyDnqdJYfPY9bnwQtTPjhK4T949aaagLMn3FeYNklM4UzhsNtz6dVqoXEj67NykWbaHe4VdNW1LDQX+dLqllKsc5JkrkpusQ/3v6Q8Bg6BcI7VEPVVbW13B56pnQbWevyTnMScjkEBZo+0A5BgAJVgIgHYUEbqwgLEclUo4iNlLuQv/XAyCL8jo4aQmG6FUdc5rCnz21iukvbjvF0dKuxm+xeHcXP7kupm99VZwGlYu+8uqrsCLmOvSCb5ofntf6UgEwwprvcnLSwSfmJUJ+SU+amjgTYK77TRu8ZdCNgI1Xo9UfEblw1isq6o3MMM9SKCZVJl3Q5gN7T3jgjMvD7i51pA2JpXRGmkD2DCL1D64gsUPDprKYKlq7OnY42rFIgdA1QLSXlmVfPMFd67c0S5VINvxeyQmbpHGSfs2xKunJg9RwHyxbAHrtz9B8aQiV4BsbBvOozRtx0uLqftz+4c0++LXux3TeHJ+zWMA1VrQP2zOd4K6Z2Blu6wtfkJquJrSCn//X9cbb7Lg36mWpN+ei+06p//qz2MvqZ1uFxJfGXg6/YA3K2c9ezp04ZBT8A2v0v/BizrV/UYkihYWKPjikRy+qCEBOLljllYjCHfpHAwVk3oPCnwWkKcFMCdJ1B6fGKyEKqGnm3SrQXNnEDf9G3lNjvCHAE4D02Lk4byiA5qXQ4iDqUlab+hwtRP3P7dbZAlX08e6RxlwAvIT02MD1s9ecx2uBHc2qX5hO+k5oy7erJETrMtJKXAkq59VgI3y3ujKas4bqugatK7a4OMedu6DVHYRYiI2h9hjdCOQ+iD0vC8ZGsj0eWb0sDPCXYj25ooNU7gTFh+sHdp74zU=";

        // The default selector sets only parser, ws, wsjn, wr and cv plus two flags, so cvEx stays
        // null here and goes through the empty-map fallback further down.
        if (cs == null) {
            cs = new ContentSelector();
            cs.setParser("P5CQzarHZ76moErkGLTo5qMNkIp6iAkn9Xnuu6z4M4WTdSvRmXYYEvsw0cbji7RVXLrEWcz5AbBo36AcuGe25wwZIdR9XjLOE2wNhZND3dN1VNkZQQCjbFh8zF7MSOkl");
            cs.setWs("HvdNwHPvLiqIUVD3OVef4Tyr79U1hJalqLohbDubdSE7v7h39Jkd5YVwqCBMUJEq7UvVTWzI0/goI8yZTGl4bfRyUMZAZr2h8vcAIiQclUYGBVoqRZozqMokM75bowncTKcH6NFZFLHlmHQKOHunzBCOqmGzRcsYPsINZur7op4JurGTIRE/dE5X8PVSKwSd9nj2twVY/FPMp7FdDslO9vtk7sEPKXiVwqHMlpQd+aq84Ch7TB6ObQA/ApJVOLx5Z2kdyiT9LkI0oVcL734/3xp/Qdd8BKikBPtUa+aDGYR0oSajsUqdmRvA/aBLXEmtfJwO6+hLj55xzv1caJ2F+FZVFt5YwX9UnlMKtJWNE6ZCT7pjlPbrwV2OS88zGtaeLkiupcBJchLqC+f66TXVBVacF3qCn8VXBScGtqe/QlMGw+zOBsqyw3sOcZ01xXBKkNsKSBA/XO1pQJup8kne7SeV49Ab/1Nlz7a5+KqnOWF6utnboeCRZGWFU0tB6qR8pZQ02ygXosg2BkmLchQxL1zI9SiIBqOiLnnkTGNjl2iSpfsHN9QkDnKLHE3rGNnqLdx2Fww1TgQZj19Ptnap2pDi9japKERa7wf2C0zBmNFEto1RuNPaOZ7CkVSYu+pIvGHvfHlp9ww/i/3rpMiGUk/Ce6fw2ohxiSu4eeIitfHxQjgkIOrLjQ3l/yV+uxcx24bid9trRlSvSbQoAHnuCLgu6wBPahe/znT5Ae4kkrSskXHXWSx0arkYrPy4OcZNsAIURZORolRGba1bIgPSdc744jyTiu+3+bz9Bap+Ea+I37332fjCJsWA0yOHDz0Q71NjsBklTSDW9aCIZ8OQ3nXVDRmT383Sf3e9aV/ll6frFjmxY9XxSzp0rLf4yllnjHPW6sUOG4svGZzFP21pdCeJ7Ik/GgJYqVfU/LRf/grLoCy+5VuDw12TlqdP7MMPk2rUluP0c3xIeJ9pDa24CWknhOcm1SSiGKulnyHzis5MvMECzXpHvSgFBYSOOrUZri+XOB5AdGkFjAsmY/TV5YqK5hkNTQpJlgQfYnpEoXJzE7ZnUzL94WwVmZOkUKtjQU14vTqsnLrjOuG/magjLqJ0eKQFnHQGaLZ0GHEdwC9npTNemjoqpClH9e5fdDppO6W8hjmuW6Zd7lwIaTfSJytA8yJIkvsVlbhN/6Yw8VGYIRnvG9TGJwYryPp3SZUuYJayVK170akYdrfKMtZpv9W4o41lztMBBi/2XiXcewaaswgF2EyghafjEcZ7jPVcG8XaWIMXAGn38pYyGJy4d1pVCA6eXZmVjBgNhHrPLia2iXEYG81DjDsyneOuJ7i6TZIqru1zc4DkeFZ7C+RgEfh/R04L/eJIqsh00kbimNgQOsqg1Bvgoa3QAcuOa23RIuU8KEfM9fTF7mfq32GvX6prjYOfeeafpCD0zu/MRJ889HgqHoU04GquRFOV082aAcbrLMzKtJIxHL99C3t8q1S5YjNH61FfLoYgOKhgO6nqYf7aDroo6FsP0nN8KtBaYapEjY5gTldYCpLV9TwIhFoYqvVsYn6ma8Z9c0gZV7A=");
            cs.setWsjn("HvdNwHPvLiqIUVD3OVef4SLnX5tZpoyDfKAxRiC2SCt2sS8sxayzMpANbcW5TGpMHXQIKD3B1VJDZwTTgnuzmGtF46BxWiGk23+IuYxoqdI/pILksymXZX6ZOuiQ3JYrAa5nODNdI/fZE0TJzybcgiRsQyt0vr2boxBB0Tb0rhM9bj7q3vDX/6SQAdxLOu132mKrYbWZfSPtWYh6UQRo8al0r1zIDNWZzggx0AI7g96sAi4ApZfkVs2033vy2vtQDt9ZTmWLpxv8qwS+GheVj1S9Sk+snrtwu4hMMBZOPaz9YSDU7p+f10JQUdljCjiUWU/7TliPoqb/z1KRLHN/CcHYWd0UX0opluezWoEGtLKlRTV78+q+5Tkq2r2JlZ8tbYDe/aIhfqHYRqN4vPoi9PBjYcnxm41btZM+p1MDAf0zBsOzf0dRD35cC8DgtqFu9YDs+K59/4BFEX3XtoIvA0GhN2iyz2vqYAQsRJsyOGAVGwCisZXlXaEtGIpZ5bLdvNdHufhf4dewvk7D+jPJUOc4kpKFEdmNJCkgAPLoZIZiN6n/wdJT3/x6thraZBeWlp1KuOwCbIOf9sRV9zWsbS35yEQJQ2CKhKZQ7drWIS3Jwcg5gdjPDiRNPTKo59emdKKD+ua2EPM6/XhDT2Gp7KjdJDh5vVWmAxHg0nW7mOCQ8BnAFg9Unz4hbTiyi/L48Wg48vUFVJnELVb6oSZAEKQ4/gkQmHouLPPvDq8YQcTDsetLOyNxtUGppOwOBbho4sJnRwE82CtnYboJaUIPeaAuKL8SJpLLo4EZqVuK1kCVtCGhq9dIv2hQNDfb2Wrbn5j5vUycLpaDuZdEty23WZk/xPAffjMmRwq8VXgRtWgX0Cugtq15wJpeOewaM26oWyl/NtpSHCZB6I25ku5Rl8aYBM7S0fjOEqHL44vNGT1qKK1fdgDSCGD4icn9wuONwIT0p4WOjqeA7WwYWv6ADemb/vSywSgeq0qSmdmQxZoXuEvKUYpYbh6A438FCtnwFZZSKexgGRoGNmBy1pyeGcX70QmdndPvj8n6FRnTf/kwQ3T9sU4dFETJYQ7dU2fvQ7KZJ1EYVZLKQ2BOVoPoF+m+IQrUa0VxAwbEkiscUZK1jClTkCTDyJlrHWTCcWzPgw5G2gPiTbfrpq+2gMpYcd4e87ic/iOrPlXJXYWUPouGFc48KNWnIIIzVHD/4bYukSH1JzmLApc2vJ9d03Pc+ahMYYHNTjIhy8W6JzwCwcaANFWWXzBExKUwrDMd+FUXbxSwOA0fGyEJSjF0OJ5+oug7SQheTgvKlRltvQjMLJp1XnBnzwj3lj5D5L9wPiIhgjqXVzmW5n4fy4EfDve91MWZqaidUjCcOXnLqMUTSrGO3HDBE+Gjl65Rnn7p0H0cKMlxeObv9Qml0opnMThAyyNyDOOlQmc/DC/RduyotIcrnifsMzBnvK6ptcoD6n+7tZlgZHi2oWFZZAgw9VNhDfyDnqdJYfPY9bnwQtTPjhK4T949aaagLMn3FeYNklM4UzhsNtz6dVqoXEj67NykWbaHe4VdNW1LDQX+dLqllKsc5JkrkpusQ/3v6Q8Bg6BcI7VEPVVbW13B56pnQbWevyTnMScjkEBZo+0A5BgAJVgIgHYUEbqwgLEclUo4iNlLuQv/XAyCL8jo4aQmG6FUdc5rCnz21iukvbjvF0dKuxm+xeHcXP7kupm99VZwGlYu+8uqrsCLmOvSCb5ofntf6UgEwwprvcnLSwSfmJUJ+SU+amjgTYK77TRu8ZdCNgI1Xo9UfEblw1isq6o3MMM9SKCZVJl3Q5gN7T3jgjMvD7i51pA2JpXRGmkD2DCL1D64gsUPDprKYKlq7OnY42rFIgdA1QLSXlmVfPMFd67c0S5VINvxeyQmbpHGSfs2xKunJg9RwHyxbAHrtz9B8aQiV4BsbBvOozRtx0uLqftz+4c0++LXux3TeHJ+zWMA1VrQP2zOd4K6Z2Blu6wtfkJquJrSCn//X9cbb7Lg36mWpN+ei+06p//qz2MvqZ1uFxJfGXg6/YA3K2c9ezp04ZBT8A2v0v/BizrV/UYkihYWKPjikRy+qCEBOLljllYjCHfpHAwVk3oPCnwWkKcFMCdJ1B6fGKyEKqGnm3SrQXNnEDf9G3lNjvCHAE4D02Lk4byiA5qXQ4iDqUlab+hwtRP3P7dbZAlX08e6RxlwAvIT02MD1s9ecx2uBHc2qX5hO+k5oy7erJETrMtJKXAkq59VgI3y3ujKas4bqugatK7a4OMedu6DVHYRYiI2h9hjdCOQ+iD0vC8ZGsj0eWb0sDPCXYj25ooNU7gTFh+sHdp74zU=");
            cs.setWr("2c1G84s+lRHnvBlTVeHSnf9NeHr+VzsokQFHwZTdKn8=");
            cs.setCv("bPQzGq4G3yfEpGX2FW7af/SaHlroBSSM/NtEwZ6hFv1Od67kg4Yu3GScCFJA1wnt");
            // With the default selector, ads end up disabled and UAPC enabled in the parser,
            // because both flags are copied straight through at the end of invoke.
            cs.setAllowAds(false);
            cs.setUseUAPC(true);
        }

        ContentParser cp = new ContentParser();
        MediaResolver mediaResolver = this.this$0;
        EncryptUtils.AesHelper encryptUtils = EncryptUtils.AesHelper;

        // Parser and ws are decrypted with no fallback of their own, so whatever the selector
        // holds is passed straight to decrypt.
        cp.setParser(EncryptUtils.AesHelper.decrypt(cs.getParser(), null, null));
        cp.setWs(EncryptUtils.AesHelper.decrypt(cs.getWs(), null, null));
        // Only wsjn gets a substitute value before decryption; it is read once into a local so the
        // null check and the use see the same value.
        String wsjn = cs.getWsjn();
        cp.setWsjn(EncryptUtils.AesHelper.decrypt(wsjn != null ? wsjn : defaultWsjn, null, null));
        // bl and bljn are copied without decryption, unlike the other string fields.
        cp.setBl(cs.getBl());
        cp.setBljn(cs.getBljn());
        // wr is decrypted and then parsed as a JSON list of strings using the type carried by
        // StringListToken.
        ArrayList wr = (ArrayList) mediaResolver.dataUtils.fromJson(EncryptUtils.AesHelper.decrypt(cs.getWr(), null, null), new StringListToken().type);

        // A null parse result becomes an empty list, so the parser never receives null for wr.
        cp.setWr(wr != null ? wr : new ArrayList<>());
        // cv is decrypted and parsed the same way, but as a string map described by
        // StringMapToken; a null result becomes an empty HashMap.
        HashMap cv = (HashMap) mediaResolver.dataUtils.fromJson(EncryptUtils.AesHelper.decrypt(cs.getCv(), null, null), new StringMapToken().type);
        cp.setCv(cv != null ? cv : new HashMap<>());

        // cvEx is optional: decryption and parsing happen only when the selector holds a value,
        // and the type comes from NestedStringMapToken rather than the flat map type used for cv.
        HashMap cvEx;
        String cvExJson = cs.getCvEx();
        if (cvExJson != null) {
            cvEx = (HashMap) mediaResolver.dataUtils.fromJson(EncryptUtils.AesHelper.decrypt(cvExJson, null, null), new NestedStringMapToken().type);
        } else {
            cvEx = null;
        }

        // Covers both a missing cvEx and one whose parse yields null, so the parser always
        // receives a map.
        cvEx = cvEx != null ? cvEx : new HashMap<>();
        cp.setCvEx(cvEx);
        cp.setUseWspe(cs.isUseWSPE());
        cp.setUseWsjnpe(cs.isUseWSJNPE());
        List<String> jnpes = cs.getJnpes();
        // Without a jnpes list from the selector, the parser gets the value k.c_2.b builds from
        // the two names "cv" and "pf".
        cp.setJnpes(jnpes == null ? k.c_2.b(new String[]{"cv", "pf"}) : jnpes);
        cp.setUseUapc(cs.isUseUAPC());
        cp.setAllowAds(cs.isAllowAds());
        cp.setWsDla(cs.getWsDla());
        cp.setWsjnDla(cs.getWsjnDla());
        cp.setVidato(cs.getVidato());
        // The original selector, not a copy, is returned alongside the parser, so the caller
        // receives the default selector when one was created above.
        return new hk.f_2<>(cs, cp);
    }
}
