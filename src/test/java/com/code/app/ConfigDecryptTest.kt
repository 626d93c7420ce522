package com.code.app

import com.code.data.utils.EncryptUtils
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.LocalServer

/**
 * The selector fields of the config that the server serves are encrypted; the app reads them with
 * EncryptUtils.decrypt and the key of its native library. A wrong key, salt, IV or encoding on
 * either side leaves the resolvers without their selectors.
 */
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigDecryptTest {
    @Test
    fun selectorFieldsOfTheServedConfigDecryptWithTheAppKey() {
        // As MainApplication.onCreate does before anything reads a native value.
        System.loadLibrary("native-lib")
        val server = LocalServer.start()
        val body = OkHttpClient().newCall(
            Request.Builder().url("http://127.0.0.1:" + server.port() + LocalServer.CONFIG_PATH).build()
        ).execute().use { it.body!!.string() }
        val ins = JsonParser.parseString(body).asJsonObject.getAsJsonObject("ins")

        assertEquals("standin", EncryptUtils.decrypt(ins.get("parser").asString))
        assertEquals("[]", EncryptUtils.decrypt(ins.get("wr").asString))
    }
}
