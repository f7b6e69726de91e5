/*
 * Acts as React Native's TurboModule delegate. Its native half is created by initHybrid and
 * answers canCreateTurboModule. Before use, maybeLoadOtherSoLibraries loads the app's module
 * library once per process, tracked by a static volatile flag. The nested Builder lets the
 * framework construct the delegate from a context and a package list.
 */
package clm.tejaratbank.ir.newarchitecture.modules;

import com.facebook.jni.HybridData;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.soloader.SoLoader;

import java.util.List;

public class MainApplicationTurboModuleManagerDelegate
    extends ReactPackageTurboModuleManagerDelegate {

  private static volatile boolean sIsSoLibraryLoaded;

  protected MainApplicationTurboModuleManagerDelegate(
      ReactApplicationContext reactApplicationContext, List<ReactPackage> packages) {
    super(reactApplicationContext, packages);
  }

  @Override
  protected native HybridData initHybrid();

  native boolean canCreateTurboModule(String moduleName);

  @Override
  protected synchronized void maybeLoadOtherSoLibraries() {
    if (!sIsSoLibraryLoaded) {
      // Loads the app's native module library only once per process.
      SoLoader.loadLibrary("tejaratbank_appmodules");

      // The flag is set only after loadLibrary returns, so a load that throws leaves it false and
      // a later call tries again.
      sIsSoLibraryLoaded = true;
    }
  }

  public static class Builder
      extends ReactPackageTurboModuleManagerDelegate.Builder {

    @Override
    protected MainApplicationTurboModuleManagerDelegate build(ReactApplicationContext context, List<ReactPackage> packages) {
      return new MainApplicationTurboModuleManagerDelegate(context, packages);
    }
  }
}
