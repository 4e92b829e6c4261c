/*
 * Holds named int constants for layout entries, each set from a literal and read by field name,
 * with no methods or state; values rise strictly down the list, so none repeats.
 */
package app.res;

/**
 * Layouts
 */

public final class LayoutRes {
    /**
     * The first 28 fields run without gaps from 2131361792 to 2131361819; like the drawable and
     * string constants, they are compile-time constants copied into the classes that read them.
     */
    public static final int abc_action_bar_title_item = 2131361792;
    public static final int abc_action_bar_up_container = 2131361793;
    public static final int abc_action_menu_item_layout = 2131361794;
    public static final int abc_action_menu_layout = 2131361795;
    public static final int abc_action_mode_bar = 2131361796;
    public static final int abc_action_mode_close_item_material = 2131361797;
    public static final int abc_activity_chooser_view = 2131361798;
    public static final int abc_activity_chooser_view_list_item = 2131361799;
    public static final int abc_alert_dialog_button_bar_material = 2131361800;
    public static final int abc_alert_dialog_material = 2131361801;
    public static final int abc_alert_dialog_title_material = 2131361802;
    public static final int abc_cascading_menu_item_layout = 2131361803;
    public static final int abc_dialog_title_material = 2131361804;
    public static final int abc_expanded_menu_layout = 2131361805;
    public static final int abc_list_menu_item_checkbox = 2131361806;
    public static final int abc_list_menu_item_icon = 2131361807;
    public static final int abc_list_menu_item_layout = 2131361808;
    public static final int abc_list_menu_item_radio = 2131361809;
    public static final int abc_popup_menu_header_item_layout = 2131361810;
    public static final int abc_popup_menu_item_layout = 2131361811;
    public static final int abc_screen_content_include = 2131361812;
    public static final int abc_screen_simple = 2131361813;
    public static final int abc_screen_simple_overlay_action_mode = 2131361814;
    public static final int abc_screen_toolbar = 2131361815;
    public static final int abc_search_dropdown_item_icons_2line = 2131361816;
    public static final int abc_search_view = 2131361817;
    public static final int abc_select_dialog_material = 2131361818;
    public static final int abc_tooltip = 2131361819;
    /**
     * Here the numbering jumps past 2131361820 through 2131361822, and further holes follow: six
     * values before 2131361832, three before 2131361837, two before 2131361841 and one before
     * 2131361845.
     */
    public static final int custom_dialog = 2131361823;
    public static final int notification_action = 2131361824;
    public static final int notification_action_tombstone = 2131361825;
    public static final int notification_template_custom_big = 2131361832;
    public static final int notification_template_icon_group = 2131361833;
    public static final int notification_template_part_chronometer = 2131361837;
    public static final int notification_template_part_time = 2131361838;
    public static final int select_dialog_item_material = 2131361841;
    public static final int select_dialog_multichoice_material = 2131361842;
    public static final int select_dialog_singlechoice_material = 2131361843;
    /**
     * 2131361845 is the highest layout value; the span from 2131361792 covers 54 numbers, but only
     * 39 fields are declared, leaving 15 unused.
     */
    public static final int support_simple_spinner_dropdown_item = 2131361845;
}
