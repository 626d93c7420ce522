/*
 * Declares an empty final class with no fields or methods.
 */
package com.code.domain.app.model;

public final class DimensionsKt{}
