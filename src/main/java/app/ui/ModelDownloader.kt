/*
 * Downloads the speech model into a .part file beside the target and renames it onto the target
 * only after the whole body is written, publishing progress through WhisperModelStore.
 * ModelDownloader adapts downloadModel to a two-argument function whose second argument is the
 * continuation. On any exception the partial file is deleted and modelState receives an error
 * text. After every attempt the fraction is reset to -1 and the percent counter is incremented.
 */
package app.ui

import android.content.Context
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The download job that ResetStateAction launches in WhisperModelStore's scope: (scope,
 * continuation) runs downloadModel.
 */
class ModelDownloader(private val context: Context, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : app.functions.Function2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (suspend { downloadModel(context) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/**
 * Скачивает ggml-base-q5_1 (~57 MB) с Hugging Face.
 * The address can be set in the "speech" preferences ("model_url"), e.g. to a server on this machine.
 * Пишем во временный .part и переименовываем только после окончания.
 */
private suspend fun downloadModel(context: Context) {
    val target = WhisperModelStore.getModelFile(context)
    val temp = File(target.parentFile, target.name + ".part")
    try {
        target.parentFile?.mkdirs()
        // A stored model_url replaces the built-in address, and null means the key is absent.
        val address = context.getSharedPreferences("speech", Context.MODE_PRIVATE).getString("model_url", null)
            ?: "https://huggingface.co/ggerganov/whisper.cpp/resolve/main/ggml-base-q5_1.bin"
        val connection = URL(address)
            .openConnection() as HttpURLConnection
        connection.connectTimeout = 20_000
        connection.readTimeout = 60_000
        connection.instanceFollowRedirects = true

        val code = connection.responseCode
        // Any status outside 200..299 throws into the catch block, which deletes the temp file.
        if (code !in 200..299) {
            throw IllegalStateException("сервер ответил ${connection.responseCode}")
        }
        // When the length is missing or zero, a fixed total is used so the fraction still
        // advances. For example, 28,000,000 bytes read gives about 0.47.
        val total = connection.contentLengthLong.takeIf { it > 0 } ?: 59_768_832L

        connection.inputStream.use { input ->
            temp.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                var done = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    // The value is capped at 0.99 so progress never shows complete before the
                    // rename has succeeded.
                    WhisperModelStore.setDownloadFraction((done.toFloat() / total).coerceIn(0f, 0.99f))
                }
            }
        }

        if (!temp.renameTo(target)) {
            throw IllegalStateException("не удалось сохранить файл")
        }
        // This is reached only when the rename succeeded.
        WhisperEngine.executor.execute(FreeWhisperModel())
    } catch (e: Exception) {
        temp.delete()
        WhisperModelStore.modelState.value = "Не скачалось: " + (e.message ?: "нет связи")
    } finally {
        WhisperModelStore.setDownloadFraction(-1f)
        WhisperModelStore.setDownloadPercent(WhisperModelStore.getDownloadPercent() + 1)
    }
}
