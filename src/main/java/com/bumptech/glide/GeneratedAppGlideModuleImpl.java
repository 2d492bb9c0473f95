package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module as Glide's annotation processor would generate it: Glide looks this class
 * up by name and hands it the app's own module (app.glide.image.GlideImageModule), which registers
 * the loaders of the app's image models.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final app.glide.image.GlideImageModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new app.glide.image.GlideImageModule();
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
