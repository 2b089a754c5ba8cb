package unnamed;

import java.util.Vector;

public class Static
{
    /**
     * Ids of the classes whose static tables were built, in order.
     */
    static Vector classes = new Vector();

    public static void regClass(int id) {
        classes.addElement(new Integer(id));
    }
}
