/*
 * Sets up the application process. onCreate configures logging, the notification channel,
 * preferences, the image loader and analytics, while the constructor declares the dependency
 * graph, which is built lazily on first access. The graph binds the application Context and an
 * InstallReferrerClient provider, then imports the preferences and remote modules. Workers and
 * other injector-aware classes reach it as their closest Kodein. Bindings read the application
 * context only when retrieved, so they can be declared before onCreate.
 */
package com.galbeto.girls.online.night;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.galbeto.girls.online.night.local.PreferencesModuleKt;
import com.galbeto.girls.online.night.remote.RemoteModuleKt;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import com.chibatching.kotpref.Kotpref;
import org.kodein.di.bindings.NoArgBindingKodein;
import okhttp3.OkHttpClient;
import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.LazyKodein;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import coil.ImageLoaderBuilder;
import coil.Coil;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import org.kodein.di.bindings.Provider;
import kotlin.jvm.internal.Reflection;
import unnamed.SdkChecks;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.SystemServicesKt;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import kotlin.Unit;

public final class MainApp extends Application implements KodeinAware {

   private final LazyKodein kodeinDelegate;
   static final KProperty[] kodeinProperties;

   @Override
   public KodeinTrigger getKodeinTrigger() {
      return KodeinAware.DefaultImpls.getKodeinTrigger(this);
   }

   @Override
   public KodeinContext<?> getKodeinContext() {
      return KodeinAware.DefaultImpls.getKodeinContext(this);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // Planted first so that logging from the later setup steps is emitted.
      Timber.plant(new Timber.DebugTree());
      // NotificationChannel exists only from Android O. The channel must be registered before any
      // notification is posted to "main".
      if (SdkChecks.isAtLeastOreo()) {
         NotificationChannel channel = new NotificationChannel("main", "main", NotificationManager.IMPORTANCE_DEFAULT);
         NotificationManager notificationManager = SystemServicesKt.getNotificationManager(this);
         // Creating a channel with an existing id does not change its importance, so repeating
         // this on each launch is harmless.
         notificationManager.createNotificationChannel(channel);
      }

      // Must run before any Kotpref-backed preference is read.
      Kotpref.INSTANCE.init(this);
     Context appContext = this.getApplicationContext();
     Intrinsics.checkExpressionValueIsNotNull(appContext, "applicationContext");
     ImageLoaderBuilder loaderBuilder = new ImageLoaderBuilder(appContext);
     // A share of 0.0 gives the memory cache no part of available memory; the bitmap pool
     // percentage then takes half of whatever cache size results.
     loaderBuilder.availableMemoryPercentage(0.0D);
     loaderBuilder.bitmapPoolPercentage(0.5D);
      OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
      // No HTTP cache, so OkHttp stores no image responses on disk.
      clientBuilder.cache(null);
      OkHttpClient client = clientBuilder.build();
      Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n \u2026                 .build()");
      loaderBuilder.okHttpClient(client);
     Coil.setDefaultImageLoader(loaderBuilder.build());

     YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
     Intrinsics.checkExpressionValueIsNotNull(config, "YandexMetricaConfig.newC\u2026f7\")\n            .build()");
     // Activation comes before auto tracking, which then reports activity lifecycle events from
     // this Application.
     YandexMetrica.activate(this.getApplicationContext(), config);
     YandexMetrica.enableActivityAutoTracking(this);
   }

   @Override
   public LazyKodein getKodein() {
     LazyKodein lazyKodein = kodeinDelegate;
     // The return value is discarded and the same LazyKodein is returned; the graph itself is
     // built only on its first retrieval.
     lazyKodein.getValue(this, MainApp.kodeinProperties[0]);
     return lazyKodein;
   }

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainApp.class), "kodein", "getKodein()Lorg/kodein/di/LazyKodein;");
      Reflection.property1(kodeinProperty);
      properties[0] = kodeinProperty;
      kodeinProperties = properties;
   }

   public MainApp() {
      class KodeinModule extends Lambda implements Function1 {

         public final void bindModules(Kodein.MainBuilder builder) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            // Null tag and the default override setting; Context is keyed by the type captured in
            // AppContextType.
            Kodein.Builder.TypeBinder binder = builder.Bind(TypesKt.TT(new AppContextType()), null, null);

            class ContextBinding extends Lambda<Context> implements Function1<NoArgBindingKodein<? extends Object>, Context> {

               @Override
               public final Context invoke(NoArgBindingKodein<? extends Object> receiver) {
                  Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                  // Called at retrieval, not in the constructor, because an Application has no
                  // base context attached while it is being constructed.
                  return MainApp.this.getApplicationContext();
               }

               ContextBinding(int arity) {
                  super(arity);
               }
            }

            ContextBinding contextBinding = new ContextBinding(1);
            TypeToken contextType = builder.getContextType();
            TypeToken createdType = TypesKt.TT(new ProviderContextType());
            // A provider runs the lambda on every retrieval; here each call yields the same
            // application context.
            binder.with(new Provider(contextType, createdType, contextBinding));
            binder = builder.Bind(TypesKt.TT(new InstallReferrerType()), null, null);
            ReferrerClientFactory referrerFactory = ReferrerClientFactory.INSTANCE;
            contextType = builder.getContextType();
            createdType = TypesKt.TT(new ProviderReferrerType());
            // Each retrieval gets a new InstallReferrerClient built by ReferrerClientFactory.
            binder.with(new Provider(contextType, createdType, referrerFactory));
            // false stops the imported modules from overriding existing bindings, so a duplicate
            // binding fails when the graph is built.
            builder.importAll(new Kodein.Module[]{PreferencesModuleKt.getModuleDescriptor()}, false);
            builder.importAll(new Kodein.Module[]{RemoteModuleKt.getModuleDescriptor()}, false);
         }

         @Override
         public Object invoke(Object argument) {
            this.bindModules((Kodein.MainBuilder)argument);
            return Unit.INSTANCE;
         }

         KodeinModule(int arity) {
            super(arity);
         }
      }

      // false disallows silent overrides; the lambda runs only when the graph is first needed.
      this.kodeinDelegate = Kodein.Companion.lazy(false, new KodeinModule(1));
   }
}
