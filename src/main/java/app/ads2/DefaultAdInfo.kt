/*
 * Builds an ad configuration from a string map of assets, looking up keys formed from the source
 * name and the lowercased ad type. The constructor reads the app id, the unit id and an optional
 * cache limit, then turns the device's ANDROID_ID into an uppercase MD5 hex string. Every getter
 * returns a value fixed at construction. Equality and hashing use only source name, type, app id
 * and unit id, so the device id and cache limit never affect them.
 */
package app.ads2

import android.content.Context
import android.provider.Settings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import logging.Logger2

class DefaultAdInfo(context: Context, adAssets: HashMap<String, String>, adSourceName: String, type: AdType): AdInfo {

    private var sourceName = ""
    private var type = AdType.Banner
    /**
     * Stays 3 when the max-cache key is missing or its value is not an integer.
     */
    private var maxCache = 3

    private var appId: String? = null
    private var adId: String? = null

    private var deviceId = ""

    init {
        this.sourceName = adSourceName
        this.type = type
        // With source "net" and type Banner the label is "net_banner", so the keys read are
        // "net_app_id", "net_banner_id" and "net_banner_max_cache".
        val assetLabel = adSourceName + "_" + type.name.lowercase(Locale.US)
        this.appId = adAssets[adSourceName + "_app_id"]
        this.adId = adAssets[assetLabel + "_id"]
        // A value of "5" sets maxCache to 5, while "five" fails toIntOrNull and leaves it
        // unchanged.
        adAssets[assetLabel + "_max_cache"]?.let {
            it.toIntOrNull()?.let {
                this.maxCache = it.toInt()
            }
        }

        var deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        try {
            var md5AndroidId = ""
            try {
                val digest = MessageDigest.getInstance("MD5")
                digest.update(deviceId.toByteArray())
                val bytes = digest.digest()
                val sb = StringBuilder()
                for (b in bytes) {
                    // Masking with 0xff maps a negative byte to 0..255, and the loop pads single
                    // digits, so byte 10 gives "0a" and every byte adds exactly two characters.
                    sb.append(StringBuilder(Integer.toHexString(b.toInt() and 0xff)).also { builder ->
                        while (builder.length < 2) {
                            builder.insert(0, "0")
                        }
                    }.toString())
                }
                md5AndroidId = sb.toString()
            } catch (e1: NoSuchAlgorithmException) {
                Logger2.logError(e1)
            }

            // The 16-byte digest becomes 32 hex characters, uppercased here, so "0a" ends up as
            // "0A".
            deviceId = md5AndroidId.uppercase(Locale.getDefault())
        } catch (e2: Exception) {
            Logger2.logError(e2)
        }
        this.deviceId = deviceId

        val adIdTest = adAssets[assetLabel + "_id_test"]
    }

    override fun getDeviceId(): String {
        return deviceId
    }

    override fun getAdUnitId(): String? {
        return this.adId
    }

    override fun getAdType(): AdType {
        return this.type
    }

    override fun getMaxCache(): Int {
        return this.maxCache
    }

    override fun getNetworkName(): String? {
        return this.sourceName
    }

    override fun getAppId(): String? {
        return this.appId
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        // Any AdInfo implementation can compare equal, since the comparison goes through its
        // getters and not its class.
        if (other !is AdInfo) {
            return false
        }
        return this.appId == other.getAppId()
                && this.adId == other.getAdUnitId()
                && this.sourceName == other.getNetworkName()
                && this.type == other.getAdType()
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, so objects that are equal also get
        // equal hashes.
        var result = sourceName.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (appId?.hashCode() ?: 0)
        result = 31 * result + (adId?.hashCode() ?: 0)
        return result
    }

}
