/*
 * Posts a JSON body to the given URL, using the stored key as a Bearer token, and returns the
 * parsed JSON reply. Failures become AppException with a Russian message: a missing key, a bad
 * URL, a non-2xx status (worded by AssistantService.describeApiError), an I/O error, or any other
 * exception.
 */
package app.ui

import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class ApiPostJob(
    private val settings: AppPreferences,
    private val url: String,
    private val body: JSONObject
) {
    suspend fun invoke(): JSONObject {
        // A blank or missing key stops here, before any connection is opened.
        if ((settings.prefs.getString("key", "") ?: "").isBlank()) throw AppException("Добавь API-ключ в настройках")
        val connection = try {
            URL(url).openConnection() as HttpURLConnection
        } catch (_: Exception) {
            throw AppException("Неверный адрес API")
        }
        try {
            connection.setRequestMethod("POST")
            connection.setConnectTimeout(15000)
            // Connecting may take 15 seconds and reading up to two minutes.
            connection.setReadTimeout(120000)
            connection.setDoOutput(true)
            connection.setRequestProperty("Content-Type", "application/json")
            val string = settings.prefs.getString("key", "") ?: ""
            connection.setRequestProperty("Authorization", "Bearer $string")
            connection.getOutputStream().use { output ->
                output.write(body.toString().toByteArray(Charsets.UTF_8))
            }
            val responseCode = connection.getResponseCode()
            // On a non-2xx status the error stream is read instead, and a null stream gives an
            // empty body.
            val string2 = (if (responseCode in 200..299) {
                connection.getInputStream()
            } else {
                connection.getErrorStream()
            })?.bufferedReader()?.use { reader -> reader.readText() } ?: ""
            if (responseCode !in 200..299) throw AppException(
                AssistantService.describeApiError(
                    responseCode,
                    string2
                )
            )
            // A reply that does not parse as a JSON object falls to the last catch.
            return JSONObject(string2)
        } catch (e: AppException) {
            // Rethrown unchanged, so the generic catch below cannot replace the status or key
            // message.
            throw e
        } catch (e: IOException) {
            throw AppException("Нет связи с API: ${e.message ?: e::class.java.simpleName}")
        } catch (_: Exception) {
            throw AppException("Неожиданный ответ API")
        } finally {
            // Runs on every path, including the rethrown AppException.
            connection.disconnect()
        }
    }
}
