/*
 * A static, read-only map built once in the class initializer. LinkedHashMap keeps insertion
 * order, so iterating the map lists the permissions in the order they are put below. The
 * unmodifiable wrapper makes put and remove throw UnsupportedOperationException. Lookups go by
 * exact id string, so ids such as food.read and food.write are separate entries.
 */
package app.ui;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The permissions a plugin manifest may ask for: permission id -> the title the plugin screen
 * shows for it. The ids are the ones the bridge checks (ChatViewModel.requirePermission), and
 * "network", which lets the page load https resources (PluginWebViewClient); a manifest that names
 * any other id is rejected.
 */
public final class PermissionCatalog {
    public static final Map<String, String> permissions;

    static {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("food.read", "Читать дневник питания");
        map.put("food.write", "Записывать в дневник питания");
        map.put("profile.read", "Читать профиль: пол, возраст, рост, вес, цель");
        map.put("profile.write", "Изменять профиль");
        map.put("weight.read", "Читать историю веса");
        map.put("weight.write", "Записывать вес");
        map.put("sport.read", "Читать тренировки и программу");
        map.put("sport.write", "Записывать тренировки и программу");
        map.put("voice", "Голосовой ввод (микрофон)");
        map.put("photo", "Выбирать фото");
        map.put("clipboard", "Читать буфер обмена");
        map.put("ai", "Запросы к ИИ");
        map.put("shared", "Общие данные плагинов");
        map.put("video", "Скачивать видео");
        map.put("network", "Загружать файлы из интернета (https)");
        // The mutable map is never stored anywhere else, so the wrapper is the only way to reach
        // it.
        permissions = Collections.unmodifiableMap(map);
    }

    private PermissionCatalog() {
    }
}
