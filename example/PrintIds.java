import com.calmelix.factorymis.R;

/** Reads ids from R as an app's code does, by type and name, and prints them. */
public class PrintIds {
    public static void main(String[] args) {
        print("string.app_name", R.string.app_name);
        print("color.colorPrimary", R.color.colorPrimary);
        print("drawable.splashscreen_logo", R.drawable.splashscreen_logo);
        print("integer.react_native_dev_server_port", R.integer.react_native_dev_server_port);
        print("mipmap.ic_launcher", R.mipmap.ic_launcher);
        print("raw.keep", R.raw.keep);
        print("style.AppTheme", R.style.AppTheme);
    }

    /**
     * Takes the name separately because an int id carries no name of its own.
     */
    private static void print(String name, int id) {
        // %08x keeps leading zeros, so every id prints as eight hex digits, like 0x7f0e0001.
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
