/*
 * Binds the add-event screen's views to a CalendarEventViewModel and routes their clicks to an
 * AddEventActivity. Text fields and the all-day switch are two-way. In executeBindings, values
 * flow from view-model LiveData into the views, and InverseBindingListener instances push edits
 * back into the same LiveData. Each change source (setViewModel, setActivity, a LiveData observer,
 * invalidateAll) only ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose mask matches. Click and
 * checked-change events arrive through ClickHandler and CheckedChangeListener with a numeric
 * source id, and that id selects the activity method called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.CheckedChangeListener;
import callback.ClickHandler;
import androidx.lifecycle.MutableLiveData;
import app.viewmodel.CalendarEventViewModel;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.calendarview.AddEventActivity;

/**
 * Concrete binding for the add-event layout. It implements both callback listener interfaces so
 * the wrappers built in the constructor can call back into onClick and
 * _internalCallbackOnCheckedChanged with their source id.
 */
public class AddEventBinding2 extends AddEventBinding implements ClickHandler.Listener, CheckedChangeListener.CheckedChangeHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 22 binding slots. The toolbar_transparent layout included under slot 1 is
        // placed in slot 11, which the constructor casts to ToolbarTransparentBinding.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_transparent"},
            new int[] {11},
            new int[] {R.layout.toolbar_transparent});
        // Views with an id but no binding expression. mapBindings stores each in the slot given
        // here, 12 through 21, so the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_root, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.imageView5, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.imageView6, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.imageView7, 18);
        sViewsWithIds.put(R.id.view3, 19);
        sViewsWithIds.put(R.id.imageView8, 20);
        sViewsWithIds.put(R.id.view4, 21);
    }
    /**
     * Root view taken from slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Slot 1, the parent of the included toolbar layout.
     */
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    /**
     * Each callback wrapper carries the source id it reports to onClick. For example, mCallback5
     * is created with id 6 and set on reminderText, so a tap there reaches the case 6 branch and
     * calls showRepeatDialog.
     */
    private final View.OnClickListener mCallback5;
    private final CompoundButton.OnCheckedChangeListener mCallback1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback0;
    // Two-way bindings: each listener writes the edited view value back to the view model
    private androidx.databinding.InverseBindingListener descriptionChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads descriptionEdit's current text and stores it in the description LiveData. If
            // the view model or that LiveData is null, the edit is dropped rather than failing.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEdit);
            MutableLiveData<java.lang.String> viewModelDescription1 = null;
            boolean viewModelJavaLangObjectNull = false;
            CalendarEventViewModel viewModel = mViewModel;
            boolean viewModelDescriptionJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDescription1 = (viewModel.getDescription());

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription1) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {
                    viewModelDescription1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener locationChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for locationEdit, writing into getLocation().
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(locationEdit);
            boolean viewModelJavaLangObjectNull = false;
            CalendarEventViewModel viewModel = mViewModel;
            MutableLiveData<java.lang.String> viewModelLocation1 = null;
            boolean viewModelLocationJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLocation1 = viewModel.getLocation();

                viewModelLocationJavaLangObjectNull = (viewModelLocation1) != (null);
                if (viewModelLocationJavaLangObjectNull) {
                    viewModelLocation1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener titleChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for titleEdit, writing into getEventTitle().
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            boolean viewModelJavaLangObjectNull = false;
            CalendarEventViewModel viewModel = mViewModel;
            boolean viewModelEventTitleJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelEventTitle1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEventTitle1 = viewModel.getEventTitle();

                viewModelEventTitleJavaLangObjectNull = (viewModelEventTitle1) != (null);
                if (viewModelEventTitleJavaLangObjectNull) {
                    viewModelEventTitle1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener allDayChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch state is read directly and autoboxed before being stored in the allDay
            // LiveData.
            boolean callbackArg_0 = allDaySwitch.isChecked();
            boolean viewModelJavaLangObjectNull = false;
            CalendarEventViewModel viewModel = mViewModel;
            boolean viewModelAllDayJavaLangObjectNull = false;
            MutableLiveData<java.lang.Boolean> viewModelAllDay1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAllDay1 = viewModel.getAllDay();

                viewModelAllDayJavaLangObjectNull = (viewModelAllDay1) != (null);
                if (viewModelAllDayJavaLangObjectNull) {
                    viewModelAllDay1.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener startDateChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for startDateText, writing into getStartDateText().
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startDateText);
            boolean viewModelJavaLangObjectNull = false;
            CalendarEventViewModel viewModel = mViewModel;
            boolean viewModelStartDateTextJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelStartDateText1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStartDateText1 = viewModel.getStartDateText();

                viewModelStartDateTextJavaLangObjectNull = (viewModelStartDateText1) != (null);
                if (viewModelStartDateTextJavaLangObjectNull) {
                    viewModelStartDateText1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener endTimeChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for endTimeText, writing into getEndTimeText().
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(endTimeText);
            boolean viewModelJavaLangObjectNull = false;
            CalendarEventViewModel viewModel = mViewModel;
            boolean viewModelEndTimeTextJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelEndTimeText1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEndTimeText1 = viewModel.getEndTimeText();

                viewModelEndTimeTextJavaLangObjectNull = (viewModelEndTimeText1) != (null);
                if (viewModelEndTimeTextJavaLangObjectNull) {
                    viewModelEndTimeText1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener endDateChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for endDateText, writing into getEndDateText().
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(endDateText);
            boolean viewModelEndDateTextJavaLangObjectNull = false;
            CalendarEventViewModel viewModel = mViewModel;
            MutableLiveData<java.lang.String> viewModelEndDateText1 = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEndDateText1 = viewModel.getEndDateText();

                viewModelEndDateTextJavaLangObjectNull = (viewModelEndDateText1) != (null);
                if (viewModelEndDateTextJavaLangObjectNull) {
                    viewModelEndDateText1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener startTimeChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for startTimeText, writing into getStartTimeText().
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startTimeText);
            boolean viewModelJavaLangObjectNull = false;
            CalendarEventViewModel viewModel = mViewModel;
            boolean viewModelStartTimeTextJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelStartTimeText1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStartTimeText1 = viewModel.getStartTimeText();

                viewModelStartTimeTextJavaLangObjectNull = (viewModelStartTimeText1) != (null);
                if (viewModelStartTimeTextJavaLangObjectNull) {
                    viewModelStartTimeText1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 22-slot array with the bound views, the
     * id-only views from sViewsWithIds and the included toolbar binding. The private constructor
     * then casts each slot.
     */
    public AddEventBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AddEventBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields, matching ids 0 through 8 in onFieldChange.
        // Each slot index cast here must agree with the layout's binding order and with
        // sViewsWithIds, or the wrong view lands in a field.
        super(bindingComponent, root, 9
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (ToolbarTransparentBinding) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
        );
        // Clears the view tags now that mapBindings has matched each view to its slot.
        this.descriptionEdit.setTag(null);
        this.locationEdit.setTag(null);
        this.titleEdit.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        this.allDaySwitch.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbarBinding);
        this.startDateText.setTag(null);
        this.endTimeText.setTag(null);
        this.reminderText.setTag(null);
        this.endDateText.setTag(null);
        this.startTimeText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        mCallback5 = new ClickHandler(this, 6);
        mCallback1 = new CheckedChangeListener(this, 1);
        mCallback3 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 5);
        mCallback0 = new ClickHandler(this, 2);
        // Replaces the all-ones initial flags with 0x800, so the first executeBindings pass reads
        // every value and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CalendarEventViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable AddEventActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEventLocation((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEventStart((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEventEnd((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEventDescription((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAllDay((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
            case 7 :
                return onChangeEventDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDescriptionText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventTitle(MutableLiveData<java.lang.String> liveData, int fieldId) {
        // Only fieldId 0, a change of the observed value itself, marks the field dirty and returns
        // true. Any other property id is ignored. The same rule holds for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventLocation(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventStart(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventEnd(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventDescription(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllDay(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which none of the masks in executeBindings include, so it refreshes none of this
     * layout's own views.
     */
    private boolean onChangeToolbar(ToolbarTransparentBinding ToolbarTransparent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventDate(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionText(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarEventViewModel viewModel = mViewModel;
        java.lang.String viewModelLocationValue = null;
        java.lang.String viewModelEndTimeTextValue = null;
        java.lang.String viewModelStartTimeTextValue = null;
        java.lang.String viewModelEventTitleValue = null;
        java.lang.String viewModelStartDateTextValue = null;
        boolean viewModelAllDayValue = false;
        java.lang.String viewModelEndDateTextValue = null;
        java.lang.String viewModelDescriptionValue = null;

        // 0xbbf is the union of all per-field masks. It leaves out 0x40 (id 6) and 0x400
        // (activity), so a pass triggered only by those skips every view-model read.
        if ((dirtyFlags & 0xbbfL) != 0) {
            // Each mask is 0x800 (full invalidate) | 0x200 (view model replaced) | one field bit.
            // For example, 0xa01 = 0x800 | 0x200 | 0x1, so a change reported under id 0 re-reads
            // just this field.
            if ((dirtyFlags & 0xa01L) != 0) {
                MutableLiveData<java.lang.String> viewModelLocation = null;
                if (viewModel != null) {
                    viewModelLocation = viewModel.getLocation();
                }
                // Moves the observer held under id 0 onto the current LiveData, or drops it when
                // the view model or getter gave null. Later value changes come back through
                // onFieldChange(0).
                updateLiveDataRegistration(0, viewModelLocation);
                if (viewModelLocation != null) {
                    viewModelLocationValue = viewModelLocation.getValue();
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                MutableLiveData<java.lang.String> viewModelEndTimeText = null;
                if (viewModel != null) {
                    viewModelEndTimeText = viewModel.getEndTimeText();
                }
                updateLiveDataRegistration(1, viewModelEndTimeText);
                if (viewModelEndTimeText != null) {
                    viewModelEndTimeTextValue = viewModelEndTimeText.getValue();
                }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                MutableLiveData<java.lang.String> viewModelStartTimeText = null;
                if (viewModel != null) {
                    viewModelStartTimeText = viewModel.getStartTimeText();
                }
                updateLiveDataRegistration(2, viewModelStartTimeText);
                if (viewModelStartTimeText != null) {
                    viewModelStartTimeTextValue = viewModelStartTimeText.getValue();
                }
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                MutableLiveData<java.lang.String> viewModelEventTitle = null;
                if (viewModel != null) {
                    viewModelEventTitle = viewModel.getEventTitle();
                }
                updateLiveDataRegistration(3, viewModelEventTitle);
                if (viewModelEventTitle != null) {
                    viewModelEventTitleValue = viewModelEventTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                MutableLiveData<java.lang.String> viewModelStartDateText = null;
                if (viewModel != null) {
                    viewModelStartDateText = viewModel.getStartDateText();
                }
                updateLiveDataRegistration(4, viewModelStartDateText);
                if (viewModelStartDateText != null) {
                    viewModelStartDateTextValue = viewModelStartDateText.getValue();
                }
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelAllDay = null;
                if (viewModel != null) {
                    viewModelAllDay = viewModel.getAllDay();
                }
                updateLiveDataRegistration(5, viewModelAllDay);
                // safeUnbox turns a null LiveData or null value into false, so the switch shows
                // unchecked instead of failing on unboxing.
                viewModelAllDayValue = ViewDataBinding.safeUnbox(viewModelAllDay != null ? viewModelAllDay.getValue() : null);
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                MutableLiveData<java.lang.String> viewModelEndDateText = null;
                if (viewModel != null) {
                    viewModelEndDateText = viewModel.getEndDateText();
                }
                updateLiveDataRegistration(7, viewModelEndDateText);
                if (viewModelEndDateText != null) {
                    viewModelEndDateTextValue = viewModelEndDateText.getValue();
                }
            }
            if ((dirtyFlags & 0xb00L) != 0) {
                MutableLiveData<java.lang.String> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(8, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionValue = viewModelDescription.getValue();
                }
            }
        }
        // Description uses 0xb00 = 0x800 | 0x200 | 0x100, its own bit being 0x100 for id 8. With
        // no view model or LiveData, the field is given null text.
        if ((dirtyFlags & 0xb00L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionEdit, viewModelDescriptionValue);
        }
        // listeners are attached only on the first binding pass
        if ((dirtyFlags & 0x800L) != 0) {
            // Each watcher carries only the inverse listener; the before, on and after callbacks
            // are null. The date and time fields get both a click listener and a watcher, so text
            // set on them also flows back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, descriptionChanged);
            TextViewBindingAdapter.setTextWatcher(this.locationEdit, null, null, null, locationChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleChanged);
            // A CompoundButton holds one OnCheckedChangeListener, so setListeners installs a
            // single listener. That listener calls both the activity callback (mCallback1) and the
            // inverse listener that writes allDay back.
            CompoundButtonBindingAdapter.setListeners(this.allDaySwitch, mCallback1, allDayChanged);
            this.startDateText.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.startDateText, null, null, null, startDateChanged);
            this.endTimeText.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.endTimeText, null, null, null, endTimeChanged);
            this.reminderText.setOnClickListener(mCallback5);
            this.endDateText.setOnClickListener(mCallback0);
            TextViewBindingAdapter.setTextWatcher(this.endDateText, null, null, null, endDateChanged);
            this.startTimeText.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.startTimeText, null, null, null, startTimeChanged);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.locationEdit, viewModelLocationValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, viewModelEventTitleValue);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.allDaySwitch, viewModelAllDayValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            TextViewBindingAdapter.setText(this.startDateText, viewModelStartDateTextValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            TextViewBindingAdapter.setText(this.endTimeText, viewModelEndTimeTextValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            TextViewBindingAdapter.setText(this.endDateText, viewModelEndDateTextValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, viewModelStartTimeTextValue);
        }
        // Runs the included toolbar's pending bindings in the same pass, after this layout's views
        // are updated.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * Dispatches by the id each ClickHandler was built with. Ids 2 and 4 (endDateText,
     * startDateText) call onDateClick, ids 3 and 5 (startTimeText, endTimeText) call onTimeClick,
     * and id 6 (reminderText) calls showRepeatDialog. The activity is read once into a local; with
     * no activity set, or for any other id, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        AddEventActivity activity2 = mActivity;
        boolean activityJavaLangObjectNull1 = false;
        boolean activityJavaLangObjectNull2 = false;
        boolean activityJavaLangObjectNull3 = false;
        boolean activityJavaLangObjectNull4 = false;
        boolean activityJavaLangObjectNull5 = false;
        switch(sourceId) {
            case 4: {

                activityJavaLangObjectNull5 = (activity2) != (null);
                if (activityJavaLangObjectNull5) {
                    activity2.onDateClick(callbackArg_0);
                }
                break;
            }
            case 3: {

                activityJavaLangObjectNull4 = (activity2) != (null);
                if (activityJavaLangObjectNull4) {
                    activity2.onTimeClick(callbackArg_0);
                }
                break;
            }
            case 6: {

                activityJavaLangObjectNull3 = (activity2) != (null);
                if (activityJavaLangObjectNull3) {
                    activity2.showRepeatDialog();
                }
                break;
            }
            case 5: {

                activityJavaLangObjectNull2 = (activity2) != (null);
                if (activityJavaLangObjectNull2) {
                    activity2.onTimeClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                activityJavaLangObjectNull1 = (activity2) != (null);
                if (activityJavaLangObjectNull1) {
                    activity2.onDateClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Callback of id 1, the all-day switch. It passes the new checked state to setControlsHidden
     * without consulting sourceId, and does nothing when no activity is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        AddEventActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.setControlsHidden(callbackArg_1);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x800
     * before any pass. After construction, each read and write here happens under
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Returns false for every id, so no variable can be set by id. Callers use setViewModel and
     * setActivity instead.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
