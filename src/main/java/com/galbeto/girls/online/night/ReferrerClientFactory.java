package com.galbeto.girls.online.night;

import com.android.installreferrer.api.InstallReferrerClient;

import unnamed.BindingScope;
import unnamed.LambdaBase;
import unnamed.NullChecks;
import unnamed.SingleFunction;
import unnamed.TypeKeys;

/**
 * Stateless provider, so the single INSTANCE is shared by every binding. Every invoke returns a
 * newly built, unconnected client.
 */
final class ReferrerClientFactory extends LambdaBase<InstallReferrerClient> implements SingleFunction<BindingScope<? extends Object>, InstallReferrerClient> {

  public static final ReferrerClientFactory INSTANCE;

  @Override
  public final InstallReferrerClient invoke(BindingScope<? extends Object> receiver) {
    NullChecks.checkParameter(receiver, "$receiver");
    // The Context comes from the container, so it is the application context bound in MainApp.
    return InstallReferrerClient.newBuilder(receiver.getDirect().instance(
        TypeKeys.of(new ReferrerContextType()), null)).build();
  }

  ReferrerClientFactory(int arity) {
    super(arity);
  }

  static {
    ReferrerClientFactory instance = new ReferrerClientFactory(1);
    INSTANCE = instance;
  }
}
