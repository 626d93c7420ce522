// nc.u_2: the Cast SDK's client implementation (CastClientImpl) under its minified name, a
// play-services base client whose getService() is the cast device controller (cast.internal.e_2).
package nc;

public abstract class u_2 extends com.google.android.gms.common.internal.b_2 {
}
