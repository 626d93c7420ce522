// Stands in for Play services' GoogleApiClient (play-services-base; not brought into the pom, whose
// WebImage, zav and zak would clash with the stand-ins under those names): a client, no members.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
