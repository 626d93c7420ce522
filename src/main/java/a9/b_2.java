/*
 * Deprecated generic interface offering teardown and the runtime classes of its server and
 * additional parameter types.
 */
package a9;

@Deprecated
public interface b_2<
        ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends com.google.ads.mediation.a_2> {
    void destroy();

    Class<SERVER_PARAMETERS> getServerParametersType();

    Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();

}
