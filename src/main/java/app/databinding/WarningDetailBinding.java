/*
 * Holds typed references to the views of the warning detail screen: the header, the image views,
 * the progress indicator, the scroll view, the data and label text views and four legend rows. A
 * subclass passes them through the protected constructor. It also implements the two setters,
 * which supply the warning item and the loading resource read by the binding expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import data.Resource;
import model.WeatherWarningItem;

public abstract class WarningDetailBinding extends ViewDataBinding {
  public final ConstraintLayout containerDetail;

  public final ConstraintLayout detailsHeader;

  public final TextView tvTitle;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final AppCompatImageView imgContourMap;

  public final AppCompatImageView imgIcon;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it.
   */
  public final View progressWheel;

  public final NestedScrollView scrollView;

  public final TextView tvDataBilNasihat;

  public final TextView tvDataLevel;

  public final TextView tvDataIssuedAt;

  public final TextView tvDataEndsAt;

  public final TextView tvDataTitle;

  public final TextView tvDataValidUntil;

  public final TextView tvDescription;

  public final TextView tvDataRemarks;

  public final TextView tvDataStage;

  public final TextView tvLabelAffectedArea;

  public final TextView tvLabelBilNasihat;

  public final TextView tvLabelEndsAt;

  public final TextView tvLabelIssuedAt;

  public final TextView tvLabelRemarks;

  public final TextView tvLabelStage;

  public final LinearLayout warningLegend1;

  public final LinearLayout warningLegend2;

  public final LinearLayout warningLegend3;

  public final LinearLayout warningLegend4;

  /**
   * Warning item last passed to setForecast; binding expressions read its texts, colors and image
   * URL.
   */
  protected WeatherWarningItem mForecast;

  /**
   * Resource last passed to setModel, whose status and message drive the loading and error views.
   */
  protected Resource mModel;

  /**
   * Each parameter is assigned to the field of the same name, in this order; a subclass must pass
   * all 28 views in exactly this sequence.
   */
  protected WarningDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ConstraintLayout containerDetail, ConstraintLayout detailsHeader, TextView tvTitle,
    Guideline guideline1, Guideline guideline2, AppCompatImageView imgContourMap,
    AppCompatImageView imgIcon, View progressWheel, NestedScrollView scrollView,
    TextView tvDataBilNasihat, TextView tvDataLevel, TextView tvDataIssuedAt, TextView tvDataEndsAt,
    TextView tvDataTitle, TextView tvDataValidUntil, TextView tvDescription, TextView tvDataRemarks,
    TextView tvDataStage, TextView tvLabelAffectedArea, TextView tvLabelBilNasihat,
    TextView tvLabelEndsAt, TextView tvLabelIssuedAt, TextView tvLabelRemarks, TextView tvLabelStage,
    LinearLayout warningLegend1, LinearLayout warningLegend2, LinearLayout warningLegend3,
    LinearLayout warningLegend4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDetail = containerDetail;
    this.detailsHeader = detailsHeader;
    this.tvTitle = tvTitle;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgContourMap = imgContourMap;
    this.imgIcon = imgIcon;
    this.progressWheel = progressWheel;
    this.scrollView = scrollView;
    this.tvDataBilNasihat = tvDataBilNasihat;
    this.tvDataLevel = tvDataLevel;
    this.tvDataIssuedAt = tvDataIssuedAt;
    this.tvDataEndsAt = tvDataEndsAt;
    this.tvDataTitle = tvDataTitle;
    this.tvDataValidUntil = tvDataValidUntil;
    this.tvDescription = tvDescription;
    this.tvDataRemarks = tvDataRemarks;
    this.tvDataStage = tvDataStage;
    this.tvLabelAffectedArea = tvLabelAffectedArea;
    this.tvLabelBilNasihat = tvLabelBilNasihat;
    this.tvLabelEndsAt = tvLabelEndsAt;
    this.tvLabelIssuedAt = tvLabelIssuedAt;
    this.tvLabelRemarks = tvLabelRemarks;
    this.tvLabelStage = tvLabelStage;
    this.warningLegend1 = warningLegend1;
    this.warningLegend2 = warningLegend2;
    this.warningLegend3 = warningLegend3;
    this.warningLegend4 = warningLegend4;
  }

  public abstract void setModel(Resource model);

  public abstract void setForecast(WeatherWarningItem forecast);
}
