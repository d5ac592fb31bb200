/*
 * Runs a background configuration job for the app and its kits against the Crashlytics settings
 * service. onPreExecute must run first: it reads package metadata into the public app-info fields,
 * and fetchSettings and buildAppRequest read those fields later. doInBackground then loads
 * settings through the KitSettings singleton, merges kit descriptors from the settings future with
 * the given kits, and hands them to handleSettings. handleSettings chooses a create, a reload or a
 * forced update from the server's status. Every path that fails is logged and reported as a false
 * result instead of being thrown.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class CrashlyticsKit extends RequestContext<Boolean> {

    /**
     * May be null; doInBackground then starts from an empty HashMap instead of calling get().
     */
    public final Future<Map<String, StringTriple>> settingsFuture;
    public final Collection<RequestContext> kits;

    /* App Info */
    public PackageManager packageManager;
    public PackageInfo packageInfo;
    public String packageName;
    public String versionCode;
    public String versionName;
    public String appName;
    public String buildId;
    public String targetSdk;

    /**
     * The same stack is shared by the settings load, the create request and the forced update
     * request.
     */
    public final HttpStack settingsSource = new PinnedSslHttpStack();

    public CrashlyticsKit(final Future<Map<String, StringTriple>> settingsFuture,
                          final Collection<RequestContext> kits) {
        this.settingsFuture = settingsFuture;
        this.kits = kits;
    }

    /**
     * Adds the identifier and version of each given kit that is not yet in the map.
     */
    public Map<String, StringTriple> registerKitInfos(final Map<String, StringTriple> kitInfos,
                                                      final Collection<RequestContext> kits) {
        // The given map is changed in place and then returned. An identifier that is already
        // present, for example from the settings future, keeps its triple. Every triple added here
        // has "binary" as its third value.
        for (final RequestContext kit : kits) {
            if (!kitInfos.containsKey(kit.getIdentifier())) {
                kitInfos.put(kit.getIdentifier(),
                        new StringTriple(kit.getIdentifier(), kit.getVersion(), "binary"));
            }
        }
        return kitInfos;
    }

    public final boolean performAppCreate(final String instanceIdentifier,
                                          final StageOne ru,
                                          final Collection<StringTriple> kitInfos) {
        // Request parameters come from the context and instance identifier, and the body comes
        // from buildAppRequest. The request is sent to the url of the StageOne response on the
        // configured API endpoint, and the result of invoke becomes the result.
        final AppRequestParams createAppRequestData = AppRequestParams.create(getContext(), instanceIdentifier);
        final AppRequest createAppRequest = buildAppRequest(createAppRequestData, kitInfos);
        final CreateRequest createRequest = new CreateRequest(this, getApiEndpoint(),
                ru.url, settingsSource);
        return createRequest.invoke(createAppRequest);
    }

    public final TimedRequest fetchSettings() {
        try {
            // initialize has to come before loadSettings, and awaitSettings then returns the
            // loaded TimedRequest.
            final KitSettings settingsDataController = KitSettings.getInstance();
            // versionCode and versionName are passed here. They stay null until onPreExecute
            // has run.
            settingsDataController.initialize(this, idManager,
                    settingsSource, versionCode, versionName,
                    getApiEndpoint(),
                    CollectionPolicy.getInstance(getContext()));
            settingsDataController.loadSettings();

            return KitSettings.getInstance().awaitSettings();
        } catch (Exception e) {
            AppLogger.getLogger().log("Fabric", "Error dealing with settings", e);
            return null;
        }
    }


    @Override
    public boolean onPreExecute() {
        try {
            // The installer package name is kept in buildId, and buildAppRequest later maps it to
            // an InstallSource id.
            buildId = getIdManager().getInstallerPackageName();
            packageManager = getContext().getPackageManager();
            packageName = getContext().getPackageName();
            // Throws NameNotFoundException if the package is unknown, which makes onPreExecute
            // return false.
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionCode = Integer.toString(packageInfo.versionCode);
            // A missing version name is reported as "0.0", so requests never carry a null version
            // name.
            versionName = packageInfo.versionName == null ? "0.0" : packageInfo.versionName;
            appName = packageManager.getApplicationLabel(getContext().getApplicationInfo()).toString();
            targetSdk = Integer.toString(getContext().getApplicationInfo().targetSdkVersion);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.getLogger().log("Fabric", "Failed init", e);
            return false;
        }
    }

    /**
     * Read from a string resource each time it is called; performAppCreate, sendAppRequest and
     * fetchSettings all use it.
     */
    public String getApiEndpoint() {
        return AppInfoUtil.getStringResourceValue(getContext(), "com.crashlytics.ApiEndpoint");
    }


    @Override
    public Boolean doInBackground() {
        boolean appSettingsData;
        final String instanceIdentifier = AppInfoUtil.resolveInstanceIdentifier(this.getContext());
        final TimedRequest settings = fetchSettings();

        if (settings != null) {
            try {
                // get() blocks until the future completes; if it fails or is interrupted, the
                // catch below returns false.
                final Map<String, StringTriple> kitInfos = settingsFuture != null
                        ? settingsFuture.get()
                        : new HashMap<String, StringTriple>();

                // Merge the info of the given kits into the info gathered from the Future.
                registerKitInfos(kitInfos, kits);

                // The values of the map now hold one triple per identifier, and the caller's kits
                // are used only where the future had none.
                appSettingsData = handleSettings(instanceIdentifier, settings.stageOne, kitInfos.values());
            } catch (Exception e) {
                AppLogger.getLogger().log("Fabric", "Error performing auto configuration.", e);
                appSettingsData = false;
            }
        } else {
            appSettingsData = false;
        }

        return appSettingsData;
    }

    public final boolean handleSettings(final String instanceIdentifier,
                                        final StageOne appSettingsData,
                                        final Collection<StringTriple> kitInfos) {
        boolean retVal;

        // equals on the literal also handles a null status, which falls through to the
        // updateRequired check.
        if ("new".equals(appSettingsData.status)) {
            if (this.performAppCreate(instanceIdentifier, appSettingsData, kitInfos)) {
                // Reloading only happens after the create request has succeeded.
                retVal = KitSettings.getInstance().reloadSettings();
            } else {
                AppLogger.getLogger().log("Fabric", "Failed to create app with Crashlytics service.", null);
                retVal = false;
            }
        } else if ("configured".equals(appSettingsData.status)) {
            retVal = KitSettings.getInstance().reloadSettings();
        } else if (appSettingsData.updateRequired) {
            AppLogger.getLogger().log("Fabric", "Server says an update is required - forcing a full App update.");
            // The result of the forced update is ignored, so this branch always reports true.
            this.forceUpdateApp(instanceIdentifier, appSettingsData, kitInfos);
            retVal = true;
        } else {
            retVal = true;
        }

        return retVal;
    }


    /**
     * Builds the same kind of request parameters as performAppCreate, but sends them through
     * IconCreateRequest in sendAppRequest.
     */
    public final boolean forceUpdateApp(final String instanceIdentifier,
                                        final StageOne appSettingsData,
                                        final Collection<StringTriple> kitInfos) {
        final AppRequestParams appRequestData = AppRequestParams.create(getContext(),
                instanceIdentifier);
        return this.sendAppRequest(appSettingsData, appRequestData, kitInfos);
    }


    public final boolean sendAppRequest(final StageOne appSettingsData,
                                        final AppRequestParams appRequestData,
                                        final Collection<StringTriple> kitInfos) {
        final AppRequest updateAppRequest = buildAppRequest(appRequestData, kitInfos);

        final IconCreateRequest updateRequest = new IconCreateRequest(this, getApiEndpoint(), appSettingsData.url, settingsSource);

        return updateRequest.invoke(updateAppRequest);
    }

    //Sending identifying information about the app and kits running this in requests to endpoint.
    public final AppRequest buildAppRequest(final AppRequestParams data, final Collection<StringTriple> kitInfos) {
        final Context context = getContext();

        final String deviceId = new DeviceIdReader().read(context);
        // The mapping file id is derived from the resolved build id, wrapped in a one-element
        // array.
        final String mappingFileId = AppInfoUtil.createIdFrom(new String[]{AppInfoUtil.resolveBuildId(context)});

        final String installInstanceIdentifier = getIdManager().getInstallIdentifier();
        // Relies on buildId, which onPreExecute set; before that it is null.
        final int installerPackage = InstallSource.fromInstallerPackage(buildId).getId();

        // versionName, versionCode, appName and targetSdk are the values captured in onPreExecute.
        return new AppRequest(deviceId, installInstanceIdentifier, versionName, versionCode, mappingFileId,
                appName, installerPackage, targetSdk, "0", data, kitInfos);
    }


    @Override
    public String getIdentifier() {
        // Constant identifier that registerKitInfos uses as a map key when this kit is in a kit
        // collection.
        return "io.fabric.sdk.android:fabric";
    }

    @Override
    public String getVersion() {
        return "1.4.8.32";
    }
}
