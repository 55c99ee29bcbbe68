/*
 * Holds typed references to the views of the add-event screen, so code can reach them without
 * looking them up by id. A concrete subclass passes the views into the protected constructor,
 * which copies each into a public final field. The subclass also implements the two setters that
 * supply the activity and the view model for the binding expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.v2.activities.calendarview.AddEventActivity;

import app.viewmodel.CalendarEventViewModel;

public abstract class AddEventBinding extends ViewDataBinding {
  public final SwitchCompat allDaySwitch;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final EditText descriptionEdit;

  public final EditText locationEdit;

  public final EditText titleEdit;

  public final Guideline guideline;

  public final ImageView imgEndDate;

  public final ImageView imgEndTime;

  public final ImageView imgStartDate;

  public final ImageView imgStartTime;

  public final NestedScrollView scrollView;

  /**
   * Binding of the included transparent toolbar layout, not a plain view.
   */
  public final ToolbarTransparentBinding toolbarBinding;

  public final TextView endDateText;

  public final TextView endTimeText;

  public final TextView reminderText;

  public final TextView startDateText;

  public final TextView startTimeText;

  /**
   * Variables read by the layout's binding expressions, stored by subclasses through the setters
   * below.
   */
  protected AddEventActivity mActivity;

  protected CalendarEventViewModel mViewModel;

  /**
   * Views are taken in parameter order, which differs from field order, and several are renamed on
   * assignment, such as editTextTitle to titleEdit and tvReminder to reminderText; a subclass must
   * pass them in this exact sequence.
   */
  protected AddEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
    NestedScrollView scrollView, EditText editTextDescription, EditText editTextLocation,
    EditText editTextTitle, Guideline guideline, ImageView imgEndDate, ImageView imgEndTime,
    ImageView imgStartDate, ImageView imgStartTime, SwitchCompat allDaySwitch,
    ToolbarTransparentBinding toolbar, TextView tvEndDate, TextView tvEndTime, TextView tvReminder,
    TextView tvStartDate, TextView tvStartTime, View divider1, View divider2, View divider3,
    View divider4) {
    // The binding component, root view and local field count go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.allDaySwitch = allDaySwitch;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.descriptionEdit = editTextDescription;
    this.locationEdit = editTextLocation;
    this.titleEdit = editTextTitle;
    this.guideline = guideline;
    this.imgEndDate = imgEndDate;
    this.imgEndTime = imgEndTime;
    this.imgStartDate = imgStartDate;
    this.imgStartTime = imgStartTime;
    this.scrollView = scrollView;
    this.toolbarBinding = toolbar;
    this.endDateText = tvEndDate;
    this.endTimeText = tvEndTime;
    this.reminderText = tvReminder;
    this.startDateText = tvStartDate;
    this.startTimeText = tvStartTime;
  }

  public abstract void setActivity(AddEventActivity activity);

  public abstract void setViewModel(CalendarEventViewModel viewModel);
}
