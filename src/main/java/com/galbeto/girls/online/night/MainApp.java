package com.galbeto.girls.online.night;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.galbeto.girls.online.night.local.PreferencesModuleKt;
import com.galbeto.girls.online.night.remote.RemoteModuleKt;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import unnamed.AppStartup;
import unnamed.BindingScope;
import unnamed.HttpCache;
import unnamed.HttpClient;
import unnamed.Injector;
import unnamed.InjectorAware;
import unnamed.InjectorContext;
import unnamed.InjectorTrigger;
import unnamed.LambdaBase;
import unnamed.LazyInjector;
import unnamed.Logs;
import unnamed.NullChecks;
import unnamed.PictureLoader;
import unnamed.PictureLoaderBuilder;
import unnamed.PictureLoaders;
import unnamed.PropertyRef;
import unnamed.PropertyRefImpl;
import unnamed.ProviderBinding;
import unnamed.Reflections;
import unnamed.SdkChecks;
import unnamed.SingleFunction;
import unnamed.SystemServices;
import unnamed.TypeKey;
import unnamed.TypeKeys;
import unnamed.UnitResult;

/**
 * Application-wide container root. Workers and activities that look up the closest context get
 * their bindings from here.
 */
public final class MainApp extends Application implements InjectorAware {

   private final LazyInjector kodein$delegate;
   static final PropertyRef[] kodeinProperties;

   @Override
   public InjectorTrigger getInjectorTrigger() {
      return InjectorAware.Defaults.trigger(this);
   }

   @Override
   public InjectorContext<?> getInjectorContext() {
      return InjectorAware.Defaults.context(this);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      Logs.plant(new Logs.DebugTree());
      // NotificationChannel exists only from Android O. The channel must be registered before any
      // notification is posted to "main". Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
      if (SdkChecks.isAtLeastOreo()) {
         NotificationChannel channel = new NotificationChannel("main", "main", 3);
         NotificationManager notificationManager = SystemServices.notificationManager(this);
         notificationManager.createNotificationChannel(channel);
      }

      // The image loader and metrics are set up here, so they are ready before any activity
      // starts.
      AppStartup.init(this);
     PictureLoader.Companion loaderCompanion = PictureLoader.Companion;
     Context appContext = this.getApplicationContext();
     NullChecks.checkExpression(appContext, "applicationContext");
     PictureLoaderBuilder loaderBuilder = new PictureLoaderBuilder(appContext);
     loaderBuilder.availableMemoryPercentage(0.0D);
     loaderBuilder.bitmapPoolPercentage(0.5D);
      HttpClient.Builder clientBuilder = new HttpClient.Builder();
      // With no HTTP cache, images fetched through this client are not stored on disk by the
      // client.
      clientBuilder.cache((HttpCache) null);
      HttpClient client = clientBuilder.build();
      NullChecks.checkExpression(client, "OkHttpClient.Builder()\n \u2026                 .build()");
      loaderBuilder.httpClient(client);
     // Becomes the process-wide default, so every later image load uses this memory and client
     // setup.
     PictureLoaders.setDefault(loaderBuilder.build());

     YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
     NullChecks.checkExpression(config, "YandexMetricaConfig.newC\u2026f7\")\n            .build()");
     YandexMetrica.activate(this.getApplicationContext(), config);
     // Automatic activity tracking needs the Application itself, not a context, to observe
     // activity lifecycles.
     YandexMetrica.enableActivityAutoTracking(this);
   }

   @Override
   public LazyInjector getInjector() {
     // The delegate itself is returned as the injector. getValue is called with this property's
     // reference and its result is discarded.
     LazyInjector lazyInjector = kodein$delegate;
     lazyInjector.getValue(this, MainApp.kodeinProperties[0]);
     return lazyInjector;
   }

   static {
      PropertyRef[] properties = new PropertyRef[1];
      PropertyRefImpl kodeinProperty = new PropertyRefImpl(Reflections.classOf(MainApp.class), "kodein", "getKodein()Lorg/kodein/di/LazyKodein;");
      Reflections.property(kodeinProperty);
      properties[0] = kodeinProperty;
      kodeinProperties = properties;
   }

   public MainApp() {
      // Declares the root bindings. The lambda runs when the lazy injector first builds its
      // container, not when MainApp is constructed.
      class KodeinModule extends LambdaBase implements SingleFunction {

         public final void bindModules(Injector.MainBuilder $this$Module) {
            NullChecks.checkParameter($this$Module, "$receiver");
            Injector.Builder.TypeBinder binder = $this$Module.bind(TypeKeys.of(new AppContextType()), null, null);

            class ContextBinding extends LambdaBase<Context> implements SingleFunction<BindingScope<? extends Object>, Context> {

               @Override
               public final Context invoke(BindingScope<? extends Object> receiver) {
                  NullChecks.checkParameter(receiver, "$receiver");
                  // Always hands out the application context, so objects built from this binding
                  // never hold an activity.
                  return MainApp.this.getApplicationContext();
               }

               ContextBinding(int arity) {
                  super(arity);
               }
            }

            ContextBinding contextBinding = new ContextBinding(1);
            TypeKey contextType = $this$Module.contextType();
            TypeKey createdType = TypeKeys.of(new ProviderContextType());
            binder.with(new ProviderBinding(contextType, createdType, contextBinding));
            binder = $this$Module.bind(TypeKeys.of(new InstallReferrerType()), null, null);
            ReferrerClientFactory referrerFactory = ReferrerClientFactory.INSTANCE;
            contextType = $this$Module.contextType();
            createdType = TypeKeys.of(new ProviderReferrerType());
            // Each call of the factory builds a new InstallReferrerClient from the bound Context.
            binder.with(new ProviderBinding(contextType, createdType, referrerFactory));
            // The preferences and remote modules are imported into this same container after the
            // two local bindings.
            Injector.Builder.Defaults.importModule($this$Module, PreferencesModuleKt.getModuleDescriptor(), false, 2, null);
            Injector.Builder.Defaults.importModule($this$Module, RemoteModuleKt.getModuleDescriptor(), false, 2, null);
         }

         @Override
         public Object invoke(Object argument) {
            this.bindModules((Injector.MainBuilder)argument);
            return UnitResult.INSTANCE;
         }

         KodeinModule(int arity) {
            super(arity);
         }
      }

      this.kodein$delegate = Injector.Companion.lazyDefault(Injector.Companion, false, new KodeinModule(1), 1, null);
   }
}
