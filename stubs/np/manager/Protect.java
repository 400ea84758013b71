package np.manager;

/**
 * Stand-in for the app protector's runtime, which bound the native methods of app, tool, fileabout
 * and zdyalert. Those methods now have Java bodies, so there is nothing to bind.
 */
public class Protect {
    public static void classesInit0(int index) {
    }
}
