/*
 * Marks the application's dependency component as an injector for MainApplication instances.
 */
package app.di;

import com.code.app.MainApplication;

import inject.Injector;

public interface DiComponent extends Injector<MainApplication> {}
