package ui;

/**
 * Stand-in: a Compose UI registry type under the made-up name ui.Registry, which the merged
 * diary.FoodDiaryStore only takes and keeps (it calls nothing on it).
 */
public interface Registry {
}
