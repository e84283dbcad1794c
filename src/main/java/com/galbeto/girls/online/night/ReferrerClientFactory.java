/*
 * Kodein provider function that builds a new InstallReferrerClient from the Context bound in the
 * injector.
 */
package com.galbeto.girls.online.night;

import com.android.installreferrer.api.InstallReferrerClient;

import org.kodein.di.bindings.NoArgBindingKodein;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import org.kodein.di.TypesKt;

final class ReferrerClientFactory extends Lambda<InstallReferrerClient> implements Function1<NoArgBindingKodein<? extends Object>, InstallReferrerClient> {

  /**
   * One shared instance serves every retrieval, since the lambda holds no state.
   */
  public static final ReferrerClientFactory INSTANCE;

  @Override
  public final InstallReferrerClient invoke(NoArgBindingKodein<? extends Object> receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    // ReferrerContextType captures plain Context with no tag, so this resolves to the application
    // context bound in MainApp.
    return InstallReferrerClient.newBuilder(receiver.getDkodein().Instance(
        TypesKt.TT(new ReferrerContextType()), null)).build();
  }

  ReferrerClientFactory(int arity) {
    super(arity);
  }

  static {
    INSTANCE = new ReferrerClientFactory(1);
  }
}
