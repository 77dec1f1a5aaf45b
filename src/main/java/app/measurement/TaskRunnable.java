/*
 * Runs one of many unrelated deferred jobs, chosen by the integer kind given at construction, with
 * the two untyped payloads first and second cast inside run() to whatever that kind expects. Some
 * kinds complete a callable or task and report its result or failure, some apply measurement
 * settings such as consent, flags and conditional properties, and case 6 performs the one-time
 * startup of the measurement service. Kinds without their own branch run the Callable in second
 * and report to the task in first. The payloads must already match the chosen kind before run() is
 * called, because each branch casts without checking and a mismatch fails with ClassCastException.
 * toString() gives a custom form only for kind 0.
 */
package app.measurement;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run() and toString(); it is final, so one instance always performs the
     * same job. Values 0 to 16 have their own branches, and any other value falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Payload whose type depends on kind, for example a task, a service, a Bundle or an
     * AtomicReference; it is public and mutable so it can be filled in after the one-argument
     * constructor.
     */
    public Object first;
    /**
     * Second payload, interpreted per kind just like first; several branches read only this one.
     */
    public Object second;

    /**
     * Leaves first and second null, so the caller must assign them before run(); each branch
     * dereferences at least one of the two payloads.
     */
    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Stores the payloads in their natural order, first then second.
     */
    public TaskRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This overload takes second before first. The boolean only tells the signature apart and is
     * ignored.
     */
    public TaskRunnable(Object second, Object first, int kind, boolean overload) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        // Each case returns at its end, so no branch falls through to another.
        switch (this.kind) {
            default: {
                // Default job: second is a Callable whose result goes to p() on the task in first.
                // Exceptions go to o() unchanged, and any other Throwable is wrapped so o()
                // receives an Exception; for example an AssertionError thrown by call() arrives as
                // a RuntimeException whose cause is that error.
                t3.o_2 task = (t3.o_2) this.first;
                try {
                    task.p(((Callable) this.second).call());
                } catch (Exception exception) {
                    task.o(exception);
                } catch (Throwable throwable) {
                    task.o(new RuntimeException(throwable));
                }
                return;
            }
            case 16: {
                this.failTask();
                return;
            }
            case 15: {
                this.runWithRetry();
                return;
            }
            case 14: {
                this.enqueueTask();
                return;
            }
            case 13: {
                this.onServiceConnected();
                return;
            }
            case 12: {
                this.applyDmaConsent();
                return;
            }
            case 11: {
                this.readFlagValue();
                return;
            }
            case 10: {
                this.setConditionalProperty();
                return;
            }
            case 9: {
                // Case 9 stores the string in second as the app-info field p and calls A() on app
                // info when the old value was non-null and different. For example "a" replaced by
                // "b" triggers A(), while null replaced by "b" stores it without the call. The
                // store happens before A(), so A() already sees the new value.
                C0.i_2 scion = (p3.y0_2) this.first;
                p3.H_2 appInfo = ((p3.j0_2) scion.a).p();
                String previous = appInfo.p;
                String current = (String) this.second;
                boolean changed = previous != null && !previous.equals(current);
                appInfo.p = current;
                if (changed) {
                    ((p3.j0_2) scion.a).p().A();
                }
                return;
            }
            case 8: {
                this.flushExpiredEntries();
                return;
            }
            case 7: {
                // Case 7 runs holder.c.Y() first, then reads the value of the property in first: a
                // null value routes the property to manager.u(), a non-null one to manager.I().
                // Both paths need app data from manager.L() for the property's app id, and nothing
                // happens when that lookup returns null.
                p3.k0_2 holder = (p3.k0_2) this.second;
                holder.c.Y();
                p3.d_2 property = (p3.d_2) this.first;
                Object value = property.Z.a();
                p3.p1_2 manager = holder.c;
                if (value == null) {
                    String appId = property.X;
                    T2.A_2.i(appId);
                    p3.l1_2 appData = manager.L(appId);
                    if (appData != null) {
                        manager.u(property, appData);
                    }
                } else {
                    String appId = property.X;
                    T2.A_2.i(appId);
                    p3.l1_2 appData = manager.L(appId);
                    if (appData != null) {
                        manager.I(property, appData);
                    }
                }
                return;
            }
            case 6: {
                // Case 6 starts the service in second using the config in first. The app-info,
                // secondary and remote components are built and assigned first; then utils, prefs
                // and app info are initialised in turn, each guarded by its b flag, which throws
                // "Can't initialize twice" on a second attempt, and each success increments the
                // counter G that is checked against E further down. Consent defaults, DMA
                // defaults, TCF, first-open time, upload checks and trigger handling follow in
                // that order.
                p3.j0_2 service = (p3.j0_2) this.second;
                p3.e0_2 worker = service.j;
                // worker.r() runs before any component is created, so those checks precede all the
                // setup below.
                p3.j0_2.i(worker);
                worker.r();
                p3.q_2 component = new p3.q_2(service);
                component.t();
                service.v = component;
                p3.w0_2 initConfig = (p3.w0_2) this.first;
                long configValue = initConfig.f;
                p3.H_2 appInfo = new p3.H_2(service);
                // The fresh app info starts with o at 0, p null and h taken from the config's f;
                // w() is called before it is stored in the service.
                appInfo.o = 0L;
                appInfo.p = null;
                appInfo.h = configValue;
                appInfo.w();
                service.w = appInfo;
                p3.G_2 secondaryComponent = new p3.G_2(service);
                secondaryComponent.w();
                service.t = secondaryComponent;
                p3.S0_2 remoteClient = new p3.S0_2(service);
                remoteClient.w();
                service.u = remoteClient;
                p3.u1_2 utils = service.l;
                if (utils.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.r();
                // A zero id is drawn again once. If the second SecureRandom draw is also zero, the
                // fallback message is logged and zero is stored as drawn, because nothing else
                // replaces it.
                Random random = new SecureRandom();
                long randomId = random.nextLong();
                if (randomId == 0L) {
                    randomId = random.nextLong();
                    if (randomId == 0L) {
                        utils.c().i.b("Utils falling back to Random for random id");
                    }
                }
                utils.d.set(randomId);
                ((p3.j0_2) utils.a).G.incrementAndGet();
                utils.b = true;
                p3.U_2 prefs = service.h;
                if (prefs.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // The private preferences file holds has_been_opened; s reads false only when the
                // key is absent, and the key is then written as true, so later starts read true.
                prefs.c = ((p3.j0_2) prefs.a).a.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
                prefs.s = prefs.c.getBoolean("has_been_opened", false);
                if (!prefs.s) {
                    SharedPreferences.Editor editor = prefs.c.edit();
                    editor.putBoolean("has_been_opened", true);
                    editor.apply();
                }
                // Negative flag values are clamped to zero before building the W_2 limit; for
                // example -5 becomes 0 and 3600 stays 3600.
                long limit = Math.max(0L, ((Long) p3.w_2.d.a(null)).longValue());
                prefs.f = new p3.W_2(prefs, limit);
                ((p3.j0_2) prefs.a).G.incrementAndGet();
                prefs.b = true;
                p3.H_2 info = service.w;
                if (info.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                p3.j0_2 owner = (p3.j0_2) info.a;
                String customPackage = owner.s;
                String packageName = owner.a.getPackageName();
                Context appContext = owner.a;
                PackageManager packageManager = appContext.getPackageManager();
                // These defaults remain when PackageManager is null or lookups fail; versionCode
                // Integer.MIN_VALUE stands for a version that could not be read.
                String installer = "unknown";
                String versionName = "Unknown";
                int versionCode = Integer.MIN_VALUE;
                if (packageManager == null) {
                    info.c().f.c("PackageManager is null, app identity information might be inaccurate. appId",
                            p3.M_2.x(packageName));
                } else {
                    try {
                        // getInstallerPackageName throws IllegalArgumentException for an unknown
                        // package, in which case installer keeps "unknown". A null installer
                        // becomes "manual_install", and the one installer name tested below is
                        // reported as an empty string.
                        installer = packageManager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException exception) {
                        info.c().f.c("Error retrieving app installer package name. appId", p3.M_2.x(packageName));
                    }
                    if (installer == null) {
                        installer = "manual_install";
                    } else if ("com.android.vending".equals(installer)) {
                        installer = "";
                    }
                    String appName = "Unknown";
                    try {
                        // On NameNotFoundException the logged appName is still "Unknown", and
                        // versionName and versionCode keep their defaults.
                        PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                            versionName = packageInfo.versionName;
                            versionCode = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException exception) {
                        info.c().f.a(p3.M_2.x(packageName), appName, "Error retrieving package info. appId, appName");
                    }
                }
                info.c = packageName;
                info.f = installer;
                info.d = versionName;
                info.e = versionCode;
                info.g = 0L;
                String providedAdMobId = owner.b;
                // The provided id is used only when it is non-empty and owner.c equals "am";
                // otherwise m starts empty.
                boolean useProvidedId = !TextUtils.isEmpty(providedAdMobId) && "am".equals(owner.c);
                int collectionState = owner.m();
                // Maps the collection state from owner.m() to a log message on one of several log
                // channels; any unlisted state also logs "Invalid scion state in identity". Only
                // state 0 counts as enabled below.
                switch (collectionState) {
                    case 0:
                        info.c().n.b("App measurement collection enabled");
                        break;
                    case 1:
                        info.c().l.b("App measurement deactivated via the manifest");
                        break;
                    case 2:
                        info.c().n.b("App measurement deactivated via the init parameters");
                        break;
                    case 3:
                        info.c().l.b("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                        break;
                    case 4:
                        info.c().l.b("App measurement disabled via the manifest");
                        break;
                    case 5:
                        info.c().n.b("App measurement disabled via the init parameters");
                        break;
                    case 6:
                        info.c().k.b("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        break;
                    case 7:
                        info.c().l.b("App measurement disabled via the global data collection setting");
                        break;
                    case 8:
                        info.c().l.b("App measurement disabled due to denied storage consent");
                        break;
                    default:
                        info.c().l.b("App measurement disabled");
                        info.c().g.b("Invalid scion state in identity");
                        break;
                }
                boolean enabled = collectionState == 0;
                info.l = "";
                info.m = "";
                if (useProvidedId) {
                    info.m = providedAdMobId;
                }
                try {
                    Resources resources = appContext.getResources();
                    // The resource is looked up in customPackage when set, else in the package
                    // from p3.v0_2.b(appContext); getIdentifier returns 0 when the name is absent,
                    // which yields no id.
                    int identifier = resources.getIdentifier("google_app_id", "string",
                            !TextUtils.isEmpty(customPackage) ? customPackage : p3.v0_2.b(appContext));
                    String googleAppId;
                    if (identifier != 0) {
                        try {
                            googleAppId = resources.getString(identifier);
                        } catch (Resources.NotFoundException exception) {
                            googleAppId = null;
                        }
                    } else {
                        googleAppId = null;
                    }
                    info.l = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
                    // The second lookup runs only when google_app_id was found, and it overwrites
                    // m even with null. For example google_app_id present and no admob_app_id
                    // resource leaves m null, replacing any provided id.
                    if (!TextUtils.isEmpty(googleAppId)) {
                        Resources adMobResources = appContext.getResources();
                        int adMobIdentifier = adMobResources.getIdentifier("admob_app_id", "string",
                                TextUtils.isEmpty(customPackage) ? p3.v0_2.b(appContext) : customPackage);
                        String adMobAppId;
                        if (adMobIdentifier != 0) {
                            try {
                                adMobAppId = adMobResources.getString(adMobIdentifier);
                            } catch (Resources.NotFoundException exception) {
                                adMobAppId = null;
                            }
                        } else {
                            adMobAppId = null;
                        }
                        info.m = adMobAppId;
                    }
                    if (enabled) {
                        // The enabled message names l, or m when l is empty.
                        info.c().n.a(info.c, TextUtils.isEmpty(info.l) ? info.m : info.l,
                                "App measurement enabled for app package, google app id");
                    }
                } catch (IllegalStateException exception) {
                    info.c().f.a(p3.M_2.x(packageName), exception, "Fetching Google App Id failed with exception. appId");
                }
                info.i = null;
                p3.e_2 settings = owner.g;
                T2.A_2.e("analytics.safelisted_events");
                // The safelisted_events metadata entry holds a string-array resource id. A null
                // metadata bundle, a missing key or a missing resource each leave safelisted null.
                BaseBundle metadata = settings.H();
                Integer resourceId;
                if (metadata == null) {
                    settings.c().f.b("Failed to load metadata: Metadata bundle is null");
                    resourceId = null;
                } else if (metadata.containsKey("analytics.safelisted_events")) {
                    resourceId = metadata.getInt("analytics.safelisted_events");
                } else {
                    resourceId = null;
                }
                List safelisted;
                if (resourceId != null) {
                    try {
                        String[] stringArray = ((p3.j0_2) settings.a).a.getResources().getStringArray(resourceId);
                        if (stringArray != null) {
                            safelisted = Arrays.asList(stringArray);
                        } else {
                            safelisted = null;
                        }
                    } catch (Resources.NotFoundException exception) {
                        settings.c().f.c("Failed to load string array from metadata: resource not found", exception);
                        safelisted = null;
                    }
                } else {
                    safelisted = null;
                }
                // the list is only taken when it is absent or every entry is a valid event name
                boolean acceptList = true;
                if (safelisted != null) {
                    // An empty list is rejected with a warning; a null list keeps acceptList true,
                    // so info.i is set to null in both of these cases.
                    if (safelisted.isEmpty()) {
                        info.c().k.b("Safelisted event list is empty. Ignoring");
                        acceptList = false;
                    } else {
                        Iterator iterator = safelisted.iterator();
                        while (iterator.hasNext()) {
                            String eventName = (String) iterator.next();
                            // The loop stops at the first name that o0 rejects, leaving info.i
                            // null instead of storing a partly valid list.
                            if (!info.q().o0("safelisted event", eventName)) {
                                acceptList = false;
                                break;
                            }
                        }
                    }
                }
                if (acceptList) {
                    info.i = safelisted;
                }
                if (packageManager != null) {
                    // k is 1 when b3.a_2.c(appContext) is true, and 0 when it is false or when
                    // PackageManager was null.
                    info.k = b3.a_2.c(appContext) ? 1 : 0;
                } else {
                    info.k = 0;
                }
                owner.G.incrementAndGet();
                info.b = true;
                p3.M_2 log = service.i;
                p3.j0_2.i(log);
                p3.O_2 infoLog = log.l;
                infoLog.c("App measurement initialized, version", 87000L);
                p3.j0_2.i(log);
                infoLog.b("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = appInfo.y();
                // The debug hint is logged only when service.b is empty; s0 decides whether faster
                // debug logging is already on for this app id.
                boolean noProvidedId = TextUtils.isEmpty(service.b);
                p3.e_2 flags = service.g;
                if (noProvidedId) {
                    if (utils.s0(appId, flags.c)) {
                        p3.j0_2.i(log);
                        infoLog.b("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        p3.j0_2.i(log);
                        infoLog.b("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + appId);
                    }
                }
                p3.j0_2.i(log);
                log.m.b("Debug-level message logging enabled");
                // A mismatch is only logged; startup continues. For example E of 5 with three
                // counted initialisations logs 5 and 3.
                int expected = service.E;
                AtomicInteger initialized = service.G;
                if (expected != initialized.get()) {
                    p3.j0_2.i(log);
                    log.f.a(expected, initialized.get(), "Not all components initialized");
                }
                service.x = true;
                com.google.android.gms.internal.measurement.g0_2 initParams = initConfig.g;
                p3.j0_2.i(worker);
                worker.r();
                com.google.android.gms.internal.measurement.y4_2.a();
                // When flag E0 is on and utils.x0() returns 1, a receiver for the
                // TRIGGERS_AVAILABLE action is registered; the same test later starts the trigger
                // thread.
                if (flags.C(null, p3.w_2.E0)) {
                    p3.j0_2.g(utils);
                    utils.r();
                    if (utils.x0() == 1L) {
                        utils.r();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        p3.j0_2 receiverOwner = (p3.j0_2) utils.a;
                        F0.q_2 receiver = new F0.q_2(receiverOwner);
                        X.c_2.c(receiverOwner.a, receiver, filter);
                        utils.c().m.b("Registered app receiver");
                    }
                }
                p3.j0_2.g(prefs);
                // Stored consent and its source b are read before defaults are chosen, because the
                // source decides which default may replace it.
                p3.t0_2 storedConsent = prefs.B();
                com.google.android.gms.internal.measurement.w3_2.a();
                p3.D_2 consentFlag = p3.w_2.X0;
                // The flag picks between tri-state r0_2 values and Boolean values for manifest
                // defaults; apart from the value type, both branches apply the same three rules in
                // the same order.
                boolean useConsentMap = flags.C(null, consentFlag);
                long firstOpenTime = service.H;
                p3.y0_2 scion = service.p;
                int consentSource = storedConsent.b;
                p3.t0_2 defaultConsent;
                if (useConsentMap) {
                    p3.r0_2 adStorage = flags.z("google_analytics_default_allow_ad_storage");
                    p3.r0_2 analyticsStorage = flags.z("google_analytics_default_allow_analytics_storage");
                    p3.r0_2 uninitialized = p3.r0_2.UNINITIALIZED;
                    // Rule one: a manifest default for ad or analytics storage wins when either
                    // value is set and prefs.v(-10) allows that source. Rule two: when
                    // service.p().z() is non-empty and the stored source is 0, 10, 30 or 40, an
                    // empty consent at source -10 is applied at once and no default remains. Rule
                    // three: only when z() is empty, init params carry bundle l0, prefs.v(30)
                    // holds and the parsed consent's q() is true does the bundle consent at source
                    // 30 become the default.
                    if ((adStorage != uninitialized || analyticsStorage != uninitialized) && prefs.v(-10)) {
                        EnumMap map = new EnumMap<>(p3.s0_2.class);
                        map.put(p3.s0_2.AD_STORAGE, adStorage);
                        map.put(p3.s0_2.ANALYTICS_STORAGE, analyticsStorage);
                        defaultConsent = new p3.t0_2(map, -10);
                    } else if (!TextUtils.isEmpty(service.p().z())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 40)) {
                        p3.j0_2.h(scion);
                        scion.M(new p3.t0_2(null, null, -10), firstOpenTime, false);
                        defaultConsent = null;
                    } else {
                        Bundle initBundle;
                        // defaultConsent is assigned inside this condition; it is kept only when
                        // every part of the test passes, otherwise it is reset to null.
                        if (!TextUtils.isEmpty(service.p().z()) || initParams == null || (initBundle = initParams.l0) == null || !prefs.v(30)
                                || !(defaultConsent = p3.t0_2.e(30, initBundle)).q()) {
                            defaultConsent = null;
                        }
                    }
                } else {
                    // Boolean counterpart of the manifest lookup; a null value means the key is
                    // unset, playing the role of UNINITIALIZED above.
                    Boolean adStorage = flags.B("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorage = flags.B("google_analytics_default_allow_analytics_storage");
                    if ((adStorage != null || analyticsStorage != null) && prefs.v(-10)) {
                        defaultConsent = new p3.t0_2(adStorage, analyticsStorage, -10);
                    } else if (!TextUtils.isEmpty(service.p().z())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 40)) {
                        p3.j0_2.h(scion);
                        scion.M(new p3.t0_2(null, null, -10), firstOpenTime, false);
                        defaultConsent = null;
                    } else {
                        Bundle initBundle;
                        if (!TextUtils.isEmpty(service.p().z()) || initParams == null || (initBundle = initParams.l0) == null || !prefs.v(30)
                                || !(defaultConsent = p3.t0_2.e(30, initBundle)).q()) {
                            defaultConsent = null;
                        }
                    }
                }
                // A chosen default is applied through scion.M with the first-open time and flag
                // a1; without one, the stored consent is used, and L() receives whichever consent
                // resulted.
                if (defaultConsent != null) {
                    p3.j0_2.h(scion);
                    scion.M(defaultConsent, firstOpenTime, flags.C(null, p3.w_2.a1));
                } else {
                    defaultConsent = storedConsent;
                }
                p3.j0_2.h(scion);
                scion.L(defaultConsent);
                com.google.android.gms.internal.measurement.N3_2.a();
                // The labeled block lets a manifest ad_user_data default end DMA handling early.
                // Otherwise a non-empty z() with stored DMA source 0 or 30 applies a null value at
                // source -10, and an empty z() falls back to the init bundle.
                dmaDefaults: {
                    if (flags.C(null, p3.w_2.K0)) {
                        prefs.r();
                        int dmaSource = p3.p_2.c(prefs.z().getString("dma_consent_settings", null)).a;
                        com.google.android.gms.internal.measurement.w3_2.a();
                        if (flags.C(null, consentFlag)) {
                            p3.r0_2 adUserData = flags.z("google_analytics_default_allow_ad_user_data");
                            // t0_2.h compares the precedence of source -10 with the stored DMA
                            // source, the same check applyDmaConsent uses before replacing stored
                            // settings.
                            if (adUserData != p3.r0_2.UNINITIALIZED && p3.t0_2.h(-10, dmaSource)) {
                                p3.j0_2.h(scion);
                                EnumMap map = new EnumMap<>(p3.s0_2.class);
                                map.put(p3.s0_2.AD_USER_DATA, adUserData);
                                scion.K(new p3.p_2(map, -10, null, null), flags.C(null, p3.w_2.a1));
                                break dmaDefaults;
                            }
                        } else {
                            Boolean adUserData = flags.B("google_analytics_default_allow_ad_user_data");
                            if (adUserData != null && p3.t0_2.h(-10, dmaSource)) {
                                p3.j0_2.h(scion);
                                scion.K(new p3.p_2(adUserData, -10, null, null), flags.C(null, p3.w_2.a1));
                                break dmaDefaults;
                            }
                        }
                        if (!TextUtils.isEmpty(service.p().z()) && (dmaSource == 0 || dmaSource == 30)) {
                            p3.j0_2.h(scion);
                            scion.K(new p3.p_2((Boolean) null, -10, null, null), flags.C(null, p3.w_2.a1));
                        } else {
                            if (TextUtils.isEmpty(service.p().z()) && initParams != null) {
                                Bundle initBundle = initParams.l0;
                                if (initBundle != null && p3.t0_2.h(30, dmaSource)) {
                                    p3.p_2 dmaConsent = p3.p_2.b(30, initBundle);
                                    // only applied when at least one value is set
                                    boolean hasValue = false;
                                    Iterator iterator = dmaConsent.e.values().iterator();
                                    while (iterator.hasNext()) {
                                        if (iterator.next() != p3.r0_2.UNINITIALIZED) {
                                            hasValue = true;
                                            break;
                                        }
                                    }
                                    if (hasValue) {
                                        p3.j0_2.h(scion);
                                        scion.K(dmaConsent, flags.C(null, p3.w_2.a1));
                                    }
                                }
                            }
                            if (TextUtils.isEmpty(service.p().z()) && initParams != null) {
                                Bundle initBundle = initParams.l0;
                                // The personalized-ads property comes from the init bundle only
                                // while prefs.n.h() is null, so a value already held there is left
                                // alone.
                                if (initBundle != null && prefs.n.h() == null) {
                                    Boolean personalizedAds = p3.p_2.a(initBundle);
                                    if (personalizedAds != null) {
                                        p3.j0_2.h(scion);
                                        scion.I(initParams.j0, "allow_personalized_ads", personalizedAds.toString(), false);
                                    }
                                }
                            }
                        }
                    }
                }
                com.google.android.gms.internal.measurement.W4_2.Y.get();
                if (flags.C(null, p3.w_2.U0)) {
                    // TCF handling is on unless the flag is explicitly false; a missing flag
                    // counts as enabled.
                    Boolean tcfEnabled = flags.B("google_analytics_tcf_data_enabled");
                    if (tcfEnabled == null || tcfEnabled) {
                        p3.j0_2.i(log);
                        log.m.b("TCF client enabled.");
                        p3.j0_2.h(scion);
                        scion.r();
                        scion.c().m.b("Register tcfPrefChangeListener.");
                        // The listener and H0_2 are created once per scion and reused, then
                        // registered on the preferences from scion.p().y() before S() runs.
                        if (scion.q == null) {
                            p3.j0_2 listenerOwner = (p3.j0_2) scion.a;
                            scion.r = new p3.H0_2(scion, listenerOwner, 0);
                            p3.D0_2 listener = new p3.D0_2();
                            listener.a = scion;
                            scion.q = listener;
                        }
                        scion.p().y().registerOnSharedPreferenceChangeListener(scion.q);
                        p3.j0_2.h(scion);
                        scion.S();
                    }
                }
                J0.k0_2 firstOpen = prefs.g;
                // First-open time is persisted only when the stored value is 0, so an existing
                // value is not overwritten here.
                if (firstOpen.g() == 0L) {
                    p3.j0_2.i(log);
                    log.n.c("Persisting first open", firstOpenTime);
                    firstOpen.h(firstOpenTime);
                }
                p3.j0_2.h(scion);
                p3.Y tracker = scion.n;
                // Clears trackerPrefs.x only when both c() and d() of the tracker are true.
                if (tracker.c() && tracker.d()) {
                    p3.U_2 trackerPrefs = tracker.a.h;
                    p3.j0_2.g(trackerPrefs);
                    trackerPrefs.x.i(null);
                }
                startup: {
                    // When k() is false nothing below is set up; if j() is true the missing
                    // permissions and components are logged before the final "Uploading is not
                    // possible" message.
                    if (!service.k()) {
                        if (service.j()) {
                            p3.j0_2.g(utils);
                            if (!utils.t0("android.permission.INTERNET")) {
                                p3.j0_2.i(log);
                                log.f.b("App is missing INTERNET permission");
                            }
                            if (!utils.t0("android.permission.ACCESS_NETWORK_STATE")) {
                                p3.j0_2.i(log);
                                log.f.b("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context serviceContext = service.a;
                            if (!b3.b_2.a(serviceContext).c() && !flags.G()) {
                                if (!p3.u1_2.Y(serviceContext)) {
                                    p3.j0_2.i(log);
                                    log.f.b("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!p3.u1_2.q0(serviceContext)) {
                                    p3.j0_2.i(log);
                                    log.f.b("AppMeasurementService not registered/enabled");
                                }
                            }
                            p3.j0_2.i(log);
                            log.f.b("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noAppId = TextUtils.isEmpty(service.p().z());
                        G5.c_2 instanceIdPref = prefs.h;
                        boolean hasAppId = true;
                        // An empty z() still counts as having an app id when app info holds a
                        // non-empty m.
                        if (noAppId) {
                            p3.H_2 current = service.p();
                            current.v();
                            if (TextUtils.isEmpty(current.m)) {
                                hasAppId = false;
                            }
                        }
                        if (hasAppId) {
                            service.t();
                            String gmpAppId = service.p().z();
                            prefs.r();
                            String storedGmpAppId = prefs.z().getString("gmp_app_id", null);
                            p3.H_2 current = service.p();
                            current.v();
                            String adMobAppId = current.m;
                            prefs.r();
                            // When e0 reports a change of the stored ids, the preferences are
                            // cleared and dependent state is reset before the new ids are written.
                            if (p3.u1_2.e0(gmpAppId, storedGmpAppId, adMobAppId, prefs.z().getString("admob_app_id", null))) {
                                p3.j0_2.i(log);
                                log.l.b("Rechecking which service to use due to a GMP App Id change");
                                prefs.r();
                                Boolean measurementEnabled;
                                // measurement_enabled is read before the clear and written back
                                // only if it existed, so an absent key stays absent.
                                if (prefs.z().contains("measurement_enabled")) {
                                    measurementEnabled = prefs.z().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor editor = prefs.z().edit();
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    prefs.r();
                                    SharedPreferences.Editor restoreEditor = prefs.z().edit();
                                    restoreEditor.putBoolean("measurement_enabled", measurementEnabled);
                                    restoreEditor.apply();
                                }
                                // These resets follow the clear: q().A(), u.E() and u.D(), the
                                // first-open time is rewritten because the clear removed it, and
                                // the instance id is dropped.
                                service.q().A();
                                service.u.E();
                                service.u.D();
                                firstOpen.h(firstOpenTime);
                                instanceIdPref.i(null);
                            }
                            // The current ids are stored after any reset, so the next start
                            // compares against them.
                            String newGmpAppId = service.p().z();
                            prefs.r();
                            SharedPreferences.Editor editor = prefs.z().edit();
                            editor.putString("gmp_app_id", newGmpAppId);
                            editor.apply();
                            p3.H_2 latest = service.p();
                            latest.v();
                            String newAdMobAppId = latest.m;
                            prefs.r();
                            SharedPreferences.Editor adMobEditor = prefs.z().edit();
                            adMobEditor.putString("admob_app_id", newAdMobAppId);
                            adMobEditor.apply();
                        }
                        // Without analytics-storage consent the instance id is dropped before it
                        // is passed to scion.E.
                        if (!prefs.B().i(p3.s0_2.ANALYTICS_STORAGE)) {
                            instanceIdPref.i(null);
                        }
                        p3.j0_2.h(scion);
                        scion.E(instanceIdPref.h());
                        p3.j0_2.g(utils);
                        boolean hasRemoteConfig = false;
                        // The class is only loaded to detect whether it is present; a
                        // ClassNotFoundException leaves hasRemoteConfig false, which clears active
                        // rollouts.
                        try {
                            ((p3.j0_2) utils.a).a.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            hasRemoteConfig = true;
                        } catch (ClassNotFoundException exception) {
                        }
                        if (!hasRemoteConfig) {
                            G5.c_2 rollouts = prefs.w;
                            if (!TextUtils.isEmpty(rollouts.h())) {
                                p3.j0_2.i(log);
                                log.i.b("Remote config removed with active feature rollouts");
                                rollouts.i(null);
                            }
                        }
                        // With neither id available the block is left here, skipping collection
                        // and remote setup; the trigger-thread check after the block still runs.
                        if (TextUtils.isEmpty(service.p().z())) {
                            p3.H_2 current = service.p();
                            current.v();
                            if (TextUtils.isEmpty(current.m)) {
                                break startup;
                            }
                        }
                        boolean collectionEnabled = service.j();
                        SharedPreferences sharedPrefs = prefs.c;
                        // deferred_analytics_collection is written only when the key is absent or
                        // the preferences are null, and not when the collection-deactivated flag
                        // is true; it stores the inverse of j().
                        if (sharedPrefs == null || !sharedPrefs.contains("deferred_analytics_collection")) {
                            Boolean deactivated = flags.B("firebase_analytics_collection_deactivated");
                            if (!(deactivated != null && deactivated)) {
                                prefs.x(!collectionEnabled);
                            }
                        }
                        if (collectionEnabled) {
                            p3.j0_2.h(scion);
                            scion.P();
                        }
                        p3.b1_2 monitor = service.k;
                        p3.j0_2.h(monitor);
                        monitor.e.H();
                        // Remote setup runs in this order: z() with a new reference, then r() and
                        // v(), then app data from K(false) and a U3.c_2 job carrying the stored
                        // bundle.
                        service.s().z(new AtomicReference<>());
                        p3.S0_2 remote = service.s();
                        Bundle storedBundle = prefs.z.S();
                        remote.r();
                        remote.v();
                        p3.l1_2 appData = remote.K(false);
                        remote.y(new U3.c_2(remote, appData, storedBundle, 10));
                    }
                }
                com.google.android.gms.internal.measurement.y4_2.a();
                // Repeats the E0 and x0() test from startup; when it holds, the trigger task for
                // the scion is started.
                if (flags.C(null, p3.w_2.E0)) {
                    p3.j0_2.g(utils);
                    utils.r();
                    if (utils.x0() == 1L) {
                        p3.j0_2.h(scion);
                        p3.i0_2 triggerTask = new p3.i0_2(0);
                        triggerTask.Y = scion;
                        // The trigger task runs on its own new thread, not on the worker.
                        new Thread(triggerTask).start();
                    }
                }
                // Set last, after all startup steps including an early exit from the startup
                // block.
                prefs.p.a(true);
                return;
            }
            case 5: {
                ((p3.q0_2) this.first).b();
                if (p3.A_2.b()) {
                    ((p3.q0_2) this.first).e().A(this);
                } else {
                    boolean wasScheduled = ((p3.n_2) this.second).c != 0L;
                    ((p3.n_2) this.second).c = 0L;
                    if (wasScheduled) {
                        ((p3.n_2) this.second).c();
                    }
                }
                return;
            }
            case 4: {
                // Case 4 passes the Typeface in second to callback Y; a null callback drops the
                // typeface.
                F0.x_2 callback = (F0.x_2) ((a0.d_2) this.first).Y;
                if (callback != null) {
                    callback.e((Typeface) this.second);
                }
                return;
            }
            case 3: {
                // Case 3 calls the Callable in first and completes the handler in second. A W4.a_2
                // thrown by the call is passed on unchanged, other Exceptions are wrapped in
                // W4.a_2 with an internal-error message, and b() receives the result on success;
                // Errors are not caught.
                Callable callable = (Callable) this.first;
                t3.i_2 completion = (t3.i_2) this.second;
                Object result;
                try {
                    result = callable.call();
                } catch (W4.a_2 mlKitException) {
                    completion.a(mlKitException);
                    return;
                } catch (Exception exception) {
                    completion.a(new W4.a_2("Internal error has occurred when executing ML Kit tasks", exception));
                    return;
                }
                completion.b(result);
                return;
            }
            case 2: {
                L0.C_2 connection = (L0.C_2) this.second;
                // Case 2 finds the connection for key Z in map o0; when none is registered the
                // result in first is ignored.
                S2.n_2 apiConnection = ((S2.d_2) connection.k0).o0.get((S2.a_2) connection.Z);
                if (apiConnection != null) {
                    Q2.b_2 result = (Q2.b_2) this.first;
                    // Y of 0 means success: X is set, and a client for which m() is true connects
                    // with the account accessor and scopes only when the accessor is non-null,
                    // while any other client connects with no accessor and c(). A non-zero Y is
                    // handed to o() as is.
                    if (result.Y == 0) {
                        connection.X = true;
                        R2.c_2 client = (R2.c_2) connection.Y;
                        if (client.m()) {
                            if (connection.X) {
                                T2.j_2 accountAccessor = (T2.j_2) connection.i0;
                                if (accountAccessor != null) {
                                    client.a(accountAccessor, (Set) connection.j0);
                                }
                            }
                        } else {
                            try {
                                client.a(null, client.c());
                            } catch (SecurityException securityException) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
                                client.f("Failed to get service from broker.");
                                apiConnection.o(new Q2.b_2(10), null);
                            }
                        }
                    } else {
                        apiConnection.o(result, null);
                    }
                }
                return;
            }
            case 1: {
                // Case 1 hands the argument in first and the object in second to O3.s_2.a.
                Q3.C_2 argument = (Q3.C_2) this.first;
                O3.s_2.a((O3.s_2) this.second, argument);
                return;
            }
            case 0: {
                // Case 0 reports a failure stored in the future's state without calling get().
                // Otherwise the future must already be done: an undone future throws
                // IllegalStateException, which the Throwable handler below passes to callback.a.
                Object state = ((p0_2) this.first).X;
                Throwable failure;
                if (state instanceof V_2) {
                    failure = ((V_2) state).a;
                } else {
                    failure = null;
                }
                if (failure == null) {
                    Object value;
                    try {
                        e0_2 future = (p0_2) this.first;
                        if (!future.isDone()) {
                            throw new IllegalStateException(K6.a("Future was expected to be done: %s", future));
                        }
                        // wait for the value without losing an interrupt
                        boolean interrupted = false;
                        while (true) {
                            try {
                                value = future.get();
                            } catch (InterruptedException exception) {
                                interrupted = true;
                                continue;
                            } catch (Throwable throwable) {
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                                throw throwable;
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            break;
                        }
                    } catch (ExecutionException executionException) {
                        ((M8) this.second).a(executionException.getCause());
                        return;
                    } catch (Throwable throwable) {
                        ((M8) this.second).a(throwable);
                        return;
                    }
                    M8 callback = (M8) this.second;
                    // The value is treated as a Float. At 1.0 or more, j is set and e(false) runs
                    // under the lock c, then d() is called outside it; below 1.0 only the flag b
                    // is cleared. For example 0.5 clears b, while 1.0 stores 1.0 in j and then
                    // clears b.
                    Float result = (Float) value;
                    if (result >= 1.0F) {
                        N8 target = callback.e;
                        synchronized (target.c) {
                            target.j = result;
                            target.e(false);
                        }
                        callback.e.d(callback.a, callback.b, result, callback.c);
                    }
                    callback.e.b.set(false);
                } else {
                    ((M8) this.second).a(failure);
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Only kind 0 gets a custom form: a j_2 helper named after this class, with a new b1.v_2
        // holder linked into its chain and holding the callback in second. Other kinds use
        // Object.toString().
        switch (this.kind) {
            case 0: {
                j_2 helper = new j_2(TaskRunnable.class.getSimpleName());
                b1.v_2 holder = new b1.v_2(10);
                ((b1.v_2) helper.d).Z = holder;
                helper.d = holder;
                holder.Y_2 = (M8) this.second;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    private final void flushExpiredEntries() {
        // On API levels below R this does nothing, not even T().
        p3.y0_2 scion = (p3.y0_2) this.first;
        scion.r();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The SparseArray maps an entry key Z to a recorded timestamp. With a stored 100, an
            // entry with Y of 100 is skipped and one with Y of 101 is added to U(); T() runs after
            // the loop even if nothing was added.
            SparseArray sparseArray = scion.p().A();
            for (p3.h1_2 entry : (List<p3.h1_2>) this.second) {
                // skip entries already recorded with an equal or newer timestamp
                if (sparseArray.contains(entry.Z) && (Long) sparseArray.get(entry.Z) >= entry.Y) {
                    continue;
                }
                scion.U().add(entry);
            }
            scion.T();
        }
    }

    private final void setConditionalProperty() {
        // The property comes from the Bundle in first. name and origin go to T2.A_2.e and the
        // value to T2.A_2.i before anything else is read.
        p3.y0_2 scion = (p3.y0_2) this.second;
        scion.r();
        scion.v();
        Bundle bundle = (Bundle) this.first;
        String name = bundle.getString("name");
        String origin = bundle.getString("origin");
        T2.A_2.e(name);
        T2.A_2.e(origin);
        T2.A_2.i(bundle.get("value"));
        p3.j0_2 service = (p3.j0_2) scion.a;
        // With measurement disabled the property is dropped after a log line; nothing is sent.
        if (!service.j()) {
            scion.c().n.b("Conditional property not set since app measurement is disabled");
            return;
        }
        p3.r1_2 property = new p3.r1_2(bundle.getLong("triggered_timestamp"), bundle.get("value"), name, origin);
        p3.u_2 triggeredEvent;
        p3.u_2 timedOutEvent;
        p3.u_2 expiredEvent;
        // The triggered, timed-out and expired events are built from their names and params with
        // origin and time 0. An IllegalArgumentException from any of them returns quietly, so no
        // part of the conditional property is stored.
        try {
            triggeredEvent = scion.q().G(bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin,
                    0L, true);
            timedOutEvent = scion.q().G(bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin,
                    0L, true);
            expiredEvent = scion.q().G(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L,
                    true);
        } catch (IllegalArgumentException illegalArgumentException) {
            return;
        }
        // The conditional property is assembled from the bundle's timestamps, trigger name,
        // timeout and time to live together with the three events, and is passed to s().A.
        p3.d_2 conditional = new p3.d_2(bundle.getString("app_id"), origin, property, bundle.getLong("creation_timestamp"), false,
                bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent,
                bundle.getLong("time_to_live"), expiredEvent);
        service.s().A(conditional);
    }

    private final void readFlagValue() {
        // The AtomicReference in first is both the result holder and the monitor; notify() is
        // legal only while holding that monitor, which this block provides.
        synchronized ((AtomicReference) this.first) {
            try {
                AtomicReference reference = (AtomicReference) this.first;
                p3.j0_2 service = (p3.j0_2) ((p3.y0_2) this.second).a;
                // The value of flag M for the app id from service.p().y() is stored; notify() in
                // the finally still runs if this lookup throws, so the waiter wakes either way.
                reference.set(service.g.x(service.p().y(), p3.w_2.M));
            } finally {
                // wake the thread waiting on this reference
                ((AtomicReference) this.first).notify();
            }
        }
    }

    private final void applyDmaConsent() {
        C0.i_2 scion = (p3.y0_2) this.second;
        p3.U_2 prefs = scion.p();
        prefs.r();
        // Stored DMA settings come from the dma_consent_settings string; the proposed settings in
        // first replace them only if t0_2.h ranks the proposed source at least as high.
        p3.p_2 stored = p3.p_2.c(prefs.z().getString("dma_consent_settings", null));
        p3.p_2 proposed = (p3.p_2) this.first;
        int storedSource = stored.a;
        int proposedSource = proposed.a;
        if (p3.t0_2.h(proposedSource, storedSource)) {
            SharedPreferences.Editor editor = prefs.z().edit();
            // After storing, s().C(false) is called so the service picks up the new settings; a
            // rejected proposal is only logged with its source.
            editor.putString("dma_consent_settings", proposed.b);
            editor.apply();
            ((p3.j0_2) scion.a).s().C(false);
            return;
        }
        scion.c().l.c("Lower precedence consent source ignored, proposed source", proposedSource);
    }

    private final void onServiceConnected() {
        // Runs under the lock of the X0_2 in second; X is cleared whether or not the connection is
        // used.
        synchronized ((p3.X0_2) this.second) {
            ((p3.X0_2) this.second).X = false;
            // When F() on the client is already true, the new remote service in first is not
            // installed.
            if (!((p3.X0_2) this.second).Z.F()) {
                ((p3.X0_2) this.second).Z.c().m.b("Connected to remote service");
                p3.S0_2 client = ((p3.X0_2) this.second).Z;
                p3.E_2 remoteService = (p3.E_2) this.first;
                // r() runs before the service is assigned to d, and J() then I() run after it, in
                // that order.
                client.r();
                client.d = remoteService;
                client.J();
                client.I();
            }
        }
    }

    private final void enqueueTask() {
        // Y() and e().r() run before the list is touched; the list p is created on first use, the
        // runnable in second is appended, and a0() runs after each append.
        p3.p1_2 manager = (p3.p1_2) this.first;
        manager.Y();
        manager.e().r();
        if (manager.p == null) {
            manager.p = new ArrayList<>();
        }
        manager.p.add((Runnable) this.second);
        manager.a0();
    }

    private final void runWithRetry() {
        // If d is set on the task in first, q() is called on i0 and the continuation in Z is not
        // run.
        if (((t3.o_2) this.first).d) {
            ((t3.l_2) this.second).i0.q();
            return;
        }
        Object task;
        try {
            // Z.B receives the task in first. A t3.f whose cause is an Exception reports that
            // cause; a t3.f with any other cause reports itself; other Exceptions are reported as
            // thrown, and a returned value goes to p().
            task = ((t3.l_2) this.second).Z.B((t3.h_2) this.first);
        } catch (t3.f wrapped) {
            if (wrapped.getCause() instanceof Exception) {
                ((t3.l_2) this.second).i0.o((Exception) wrapped.getCause());
                return;
            }
            ((t3.l_2) this.second).i0.o(wrapped);
            return;
        } catch (Exception exception) {
            ((t3.l_2) this.second).i0.o(exception);
            return;
        }
        ((t3.l_2) this.second).i0.p(task);
    }

    private final void failTask() {
        // Runs under lock Z of the object in second; with no listener in i0 nothing is reported.
        synchronized (((t3.m_2) this.second).Z) {
            t3.d_2 listener = (t3.d_2) ((t3.m_2) this.second).i0;
            if (listener != null) {
                // The exception from f() on the task in first goes to T2.A_2.i and then to the
                // listener's s().
                Exception exception = ((t3.h_2) this.first).f();
                T2.A_2.i(exception);
                listener.s(exception);
            }
        }
    }
}
