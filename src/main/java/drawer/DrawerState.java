/*
 * Gson model of the drawer's alert stages: three stage colours and three icon flags, each read
 * from the key named on its field.
 */
package drawer;

import com.google.gson.annotations.SerializedName;

/**
 * The alert stages shown beside the drawer: one colour per stage ("red", "amber", "yellow" or
 * "white") and whether each stage's icon shows. Filled by Gson from the alerts reply.
 */
public class DrawerState {

    /**
     * Gson calls the implicit no-argument constructor, so a colour key missing from the reply
     * leaves "white" in place.
     */
    @SerializedName("top_stage_color")
    private String topStageColor = "white";

    @SerializedName("middle_stage_color")
    private String middleStageColor = "white";

    @SerializedName("bottom_stage_color")
    private String bottomStageColor = "white";

    /**
     * The icon flags are primitives, so a missing key reads as false.
     */
    @SerializedName("icon_a_shown")
    private boolean iconAShown;

    @SerializedName("icon_b_shown")
    private boolean iconBShown;

    @SerializedName("icon_c_shown")
    private boolean iconCShown;

    public String getTopStageColor() {
        return topStageColor;
    }

    public String getMiddleStageColor() {
        return middleStageColor;
    }

    public String getBottomStageColor() {
        return bottomStageColor;
    }

    public boolean isIconAShown() {
        return iconAShown;
    }

    public boolean isIconBShown() {
        return iconBShown;
    }

    public boolean isIconCShown() {
        return iconCShown;
    }
}
