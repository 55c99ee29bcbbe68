/*
 * Holds a monsoon season's name and type number, both fixed at construction; getHint returns the
 * name.
 */
package calendarday;

/**
 * The monsoon season of the shown month: its name and the server's type number.
 */
public class MonsoonInfo {
    private final String name;
    private final int type;

    public MonsoonInfo(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getHint() {
        return name;
    }
}
