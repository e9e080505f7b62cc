package common;

/** One saved page: the title it belongs to, a subtitle and the one-based page number. */
public class CategoryItem {
    private final String title;
    private final String subtitle;
    private final int count;

    public CategoryItem(String title, String subtitle, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getCount() {
        return count;
    }
}
