/*
 * Binds the activity_generate_password layout to 29 typed, final fields. bind finds each required
 * child view by id beneath the root and throws with the resource name of the first one not found.
 * Only when all are present does it call the private constructor. The inflate overloads inflate
 * the layout, attach it to a parent on request and pass it to bind. A returned binding therefore
 * never holds a null view, and its references stay fixed for its lifetime.
 */
package com.valmevel.networkinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevel.networkinfo.R;

public final class ActivityGeneratePasswordBinding implements ViewBinding {
  /**
   * Read through getRoot. bind casts the inflated root to this type, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor. If code replaces a view in the
   * hierarchy after binding, the field still points to the old view.
   */
  @NonNull
  public final ConstraintLayout actionBarGeneratePassword;

  @NonNull
  public final LinearLayout addChar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backGeneratePassword;

  @NonNull
  public final ConstraintLayout btnCopy;

  @NonNull
  public final ConstraintLayout btnGeneratePsw;

  @NonNull
  public final TextView copyTx;

  @NonNull
  public final TextView generatePswTx;

  /**
   * Two fields are EditText, this one and pswCharacters. The view under each id must be an
   * EditText, or its lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText generatedPsw;

  @NonNull
  public final ImageView lowerCaseCheckbox;

  @NonNull
  public final ConstraintLayout lowerCaseLayout;

  @NonNull
  public final TextView lowerCaseTx;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final LinearLayout minusChar;

  @NonNull
  public final TextView noOfCharacters;

  @NonNull
  public final ImageView numberCheckbox;

  @NonNull
  public final ConstraintLayout numberLayout;

  @NonNull
  public final TextView numberTx;

  @NonNull
  public final ConstraintLayout passwordCopyLayout;

  @NonNull
  public final ConstraintLayout passwordLengthLayout;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final EditText pswCharacters;

  @NonNull
  public final ImageView symbolsCheckbox;

  @NonNull
  public final ConstraintLayout symbolsLayout;

  @NonNull
  public final TextView symbolsTx;

  @NonNull
  public final TextView titleGeneratePassword;

  @NonNull
  public final ImageView upperCaseCheckbox;

  @NonNull
  public final ConstraintLayout upperCaseLayout;

  @NonNull
  public final TextView upperCaseTx;

  /**
   * Private, with parameters in the same alphabetical order as the fields, so only bind can create
   * instances and only after every lookup succeeds. Adding a view means extending this list, the
   * assignments and the call in bind together.
   */
  private ActivityGeneratePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarGeneratePassword, @NonNull LinearLayout addChar,
      @NonNull ImageView back, @NonNull LinearLayout backGeneratePassword,
      @NonNull ConstraintLayout btnCopy, @NonNull ConstraintLayout btnGeneratePsw,
      @NonNull TextView copyTx, @NonNull TextView generatePswTx, @NonNull EditText generatedPsw,
      @NonNull ImageView lowerCaseCheckbox, @NonNull ConstraintLayout lowerCaseLayout,
      @NonNull TextView lowerCaseTx, @NonNull ImageView minus, @NonNull LinearLayout minusChar,
      @NonNull TextView noOfCharacters, @NonNull ImageView numberCheckbox,
      @NonNull ConstraintLayout numberLayout, @NonNull TextView numberTx,
      @NonNull ConstraintLayout passwordCopyLayout,
      @NonNull ConstraintLayout passwordLengthLayout, @NonNull ImageView plus,
      @NonNull EditText pswCharacters, @NonNull ImageView symbolsCheckbox,
      @NonNull ConstraintLayout symbolsLayout, @NonNull TextView symbolsTx,
      @NonNull TextView titleGeneratePassword, @NonNull ImageView upperCaseCheckbox,
      @NonNull ConstraintLayout upperCaseLayout, @NonNull TextView upperCaseTx) {
    // Assignments store references only. The views stay in whatever hierarchy the root belongs to.
    this.rootView = rootView;
    this.actionBarGeneratePassword = actionBarGeneratePassword;
    this.addChar = addChar;
    this.back = back;
    this.backGeneratePassword = backGeneratePassword;
    this.btnCopy = btnCopy;
    this.btnGeneratePsw = btnGeneratePsw;
    this.copyTx = copyTx;
    this.generatePswTx = generatePswTx;
    this.generatedPsw = generatedPsw;
    this.lowerCaseCheckbox = lowerCaseCheckbox;
    this.lowerCaseLayout = lowerCaseLayout;
    this.lowerCaseTx = lowerCaseTx;
    this.minus = minus;
    this.minusChar = minusChar;
    this.noOfCharacters = noOfCharacters;
    this.numberCheckbox = numberCheckbox;
    this.numberLayout = numberLayout;
    this.numberTx = numberTx;
    this.passwordCopyLayout = passwordCopyLayout;
    this.passwordLengthLayout = passwordLengthLayout;
    this.plus = plus;
    this.pswCharacters = pswCharacters;
    this.symbolsCheckbox = symbolsCheckbox;
    this.symbolsLayout = symbolsLayout;
    this.symbolsTx = symbolsTx;
    this.titleGeneratePassword = titleGeneratePassword;
    this.upperCaseCheckbox = upperCaseCheckbox;
    this.upperCaseLayout = upperCaseLayout;
    this.upperCaseTx = upperCaseTx;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater generates no layout params for the root, and the root is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToRoot were true with a parent, inflate would return the parent rather than the new
    // root. Passing false and calling addView by hand means bind always gets the inflated root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_generate_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The block holds one lookup per field, in alphabetical order of id name. Leaving it by break
    // skips the return, so control reaches the throw below with id set to the lookup that failed.
    missingId: {
      // Lookups search the views beneath rootView, not rootView itself, so an id placed on the
      // root element would not be found here.
      id = R.id.action_bar_generate_password;
      ConstraintLayout actionBarGeneratePassword = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGeneratePassword == null) {
        break missingId;
      }

      id = R.id.add_char;
      LinearLayout addChar = ViewBindings.findChildViewById(rootView, id);
      if (addChar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_generate_password;
      LinearLayout backGeneratePassword = ViewBindings.findChildViewById(rootView, id);
      if (backGeneratePassword == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ConstraintLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_generate_psw;
      ConstraintLayout btnGeneratePsw = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePsw == null) {
        break missingId;
      }

      id = R.id.copy_tx;
      TextView copyTx = ViewBindings.findChildViewById(rootView, id);
      if (copyTx == null) {
        break missingId;
      }

      id = R.id.generate_psw_tx;
      TextView generatePswTx = ViewBindings.findChildViewById(rootView, id);
      if (generatePswTx == null) {
        break missingId;
      }

      id = R.id.generated_psw;
      EditText generatedPsw = ViewBindings.findChildViewById(rootView, id);
      if (generatedPsw == null) {
        break missingId;
      }

      id = R.id.lower_case_checkbox;
      ImageView lowerCaseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseCheckbox == null) {
        break missingId;
      }

      id = R.id.lower_case_layout;
      ConstraintLayout lowerCaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseLayout == null) {
        break missingId;
      }

      id = R.id.lower_case_tx;
      TextView lowerCaseTx = ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseTx == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.minus_char;
      LinearLayout minusChar = ViewBindings.findChildViewById(rootView, id);
      if (minusChar == null) {
        break missingId;
      }

      // noOfCharacters is typed TextView, so any TextView subclass under this id also passes the
      // assignment.
      id = R.id.no_of_characters;
      TextView noOfCharacters = ViewBindings.findChildViewById(rootView, id);
      if (noOfCharacters == null) {
        break missingId;
      }

      id = R.id.number_checkbox;
      ImageView numberCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (numberCheckbox == null) {
        break missingId;
      }

      id = R.id.number_layout;
      ConstraintLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.number_tx;
      TextView numberTx = ViewBindings.findChildViewById(rootView, id);
      if (numberTx == null) {
        break missingId;
      }

      id = R.id.password_copy_layout;
      ConstraintLayout passwordCopyLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordCopyLayout == null) {
        break missingId;
      }

      id = R.id.password_length_layout;
      ConstraintLayout passwordLengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLengthLayout == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.psw_characters;
      EditText pswCharacters = ViewBindings.findChildViewById(rootView, id);
      if (pswCharacters == null) {
        break missingId;
      }

      id = R.id.symbols_checkbox;
      ImageView symbolsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (symbolsCheckbox == null) {
        break missingId;
      }

      id = R.id.symbols_layout;
      ConstraintLayout symbolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (symbolsLayout == null) {
        break missingId;
      }

      id = R.id.symbols_tx;
      TextView symbolsTx = ViewBindings.findChildViewById(rootView, id);
      if (symbolsTx == null) {
        break missingId;
      }

      id = R.id.title_generate_password;
      TextView titleGeneratePassword = ViewBindings.findChildViewById(rootView, id);
      if (titleGeneratePassword == null) {
        break missingId;
      }

      id = R.id.upper_case_checkbox;
      ImageView upperCaseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (upperCaseCheckbox == null) {
        break missingId;
      }

      id = R.id.upper_case_layout;
      ConstraintLayout upperCaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperCaseLayout == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 29 views were found non-null.
      id = R.id.upper_case_tx;
      TextView upperCaseTx = ViewBindings.findChildViewById(rootView, id);
      if (upperCaseTx == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Besides the root, nine arguments
      // are ConstraintLayout, so swapping two of them still compiles but assigns fields to the
      // wrong views.
      return new ActivityGeneratePasswordBinding((ConstraintLayout) rootView,
          actionBarGeneratePassword, addChar, back, backGeneratePassword, btnCopy, btnGeneratePsw,
          copyTx, generatePswTx, generatedPsw, lowerCaseCheckbox, lowerCaseLayout, lowerCaseTx,
          minus, minusChar, noOfCharacters, numberCheckbox, numberLayout, numberTx,
          passwordCopyLayout, passwordLengthLayout, plus, pswCharacters, symbolsCheckbox,
          symbolsLayout, symbolsTx, titleGeneratePassword, upperCaseCheckbox, upperCaseLayout,
          upperCaseTx);
    }
    // Reached only through a break, with the package:type/entry name of the missing id. For
    // example, if upper_case_tx were the only missing view, id would still equal
    // R.id.upper_case_tx and the message would end with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
