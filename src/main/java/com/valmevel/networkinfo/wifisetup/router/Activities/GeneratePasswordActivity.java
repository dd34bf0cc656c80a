/*
 * Builds random passwords from a character pool that four toggle rows add to and remove from, with
 * a length counter that the plus and minus buttons keep between 8 and 25. Each toggle updates DATA
 * and then flips its boolean, so DATA holds exactly the selected sets. The generate button reads
 * the counter, rejects lengths over 25 and an empty pool, and draws each character from DATA with
 * SecureRandom. The result goes into generatedPsw, which the copy button puts on the clipboard.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valmevel.networkinfo.databinding.ActivityGeneratePasswordBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

import java.security.SecureRandom;
import java.util.Random;

public class GeneratePasswordActivity extends BaseActivity {
    ActivityGeneratePasswordBinding binding;
    Context context;

    /**
     * Selection state of the four character sets; all start off, matching the empty DATA, and each
     * click listener flips its own flag after changing DATA.
     */
    boolean upperCase = false;
    boolean lowerCase = false;
    boolean numbers = false;
    boolean symbols = false;

    //  Character pool the generated password is drawn from
    String DATA = "";
    SpHelper spHelper;

    /**
     * Only the back button debounces with this; the other buttons act on every tap.
     */
    long mLastClickTime = 0;

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityGeneratePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        spHelper = new SpHelper(this);
        setUpLanguageText();

        binding.addChar.setOnClickListener(view -> {
            int length;
            // Parses the displayed count. A field that holds no number gets the same message as
            // the generate button.
            try {
                length = Integer.parseInt(String.valueOf(binding.pswCharacters.getText()));
            } catch (NumberFormatException e) {
                Toast.makeText(context, "Invalid input for password length", Toast.LENGTH_SHORT).show();
                return;
            }
            // Increments only below 25, so 24 becomes 25 and 25 stays 25; a value above 25 is
            // written back unchanged.
            if (length < 25)
                length += 1;

            binding.pswCharacters.setText(String.valueOf(length));
        });

        binding.minusChar.setOnClickListener(view -> {
            int length;
            try {
                length = Integer.parseInt(String.valueOf(binding.pswCharacters.getText()));
            } catch (NumberFormatException e) {
                Toast.makeText(context, "Invalid input for password length", Toast.LENGTH_SHORT).show();
                return;
            }
            // Decrements only above 8, so 9 becomes 8 and 8 stays 8; a value below 8 is left as it
            // is.
            if (length > 8)
                length -= 1;

            binding.pswCharacters.setText(String.valueOf(length));
        });

        binding.upperCaseLayout.setOnClickListener(view -> {
            if (!upperCase) {
                // The contains check keeps the alphabet from being appended twice, so each letter
                // appears once in DATA and has equal odds at generation.
                if (!DATA.contains("ABCDEFGHIJKLMNOPQRSTUVWXYZ"))
                    DATA = DATA.concat("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                binding.upperCaseLayout.setBackgroundResource(R.drawable.password_type_select);
                binding.upperCaseTx.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.upperCaseCheckbox.setImageResource(R.drawable.radio_select);
            } else {
                // replace removes the whole block wherever it sits, so the other sets keep their
                // relative order whatever order they were toggled in.
                DATA = DATA.replace("ABCDEFGHIJKLMNOPQRSTUVWXYZ", "");
                binding.upperCaseLayout.setBackgroundResource(R.drawable.password_type_unselect);
                binding.upperCaseTx.setTextColor(ContextCompat.getColor(context, R.color.wifi_list_text_color));
                binding.upperCaseCheckbox.setImageResource(R.drawable.radio_unselect);
            }
            // The flag is flipped after the branch, so the branch tests the state from before this
            // click.
            upperCase = !upperCase;
        });

        binding.lowerCaseLayout.setOnClickListener(view -> {
            if (!lowerCase) {
                if (!DATA.contains("abcdefghijklmnopqrstuvwxyz"))
                    DATA = DATA.concat("abcdefghijklmnopqrstuvwxyz");
                binding.lowerCaseLayout.setBackgroundResource(R.drawable.password_type_select);
                binding.lowerCaseTx.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.lowerCaseCheckbox.setImageResource(R.drawable.radio_select);
            } else {
                DATA = DATA.replace("abcdefghijklmnopqrstuvwxyz", "");
                binding.lowerCaseLayout.setBackgroundResource(R.drawable.password_type_unselect);
                binding.lowerCaseTx.setTextColor(ContextCompat.getColor(context, R.color.wifi_list_text_color));
                binding.lowerCaseCheckbox.setImageResource(R.drawable.radio_unselect);
            }
            lowerCase = !lowerCase;
        });

        binding.numberLayout.setOnClickListener(view -> {
            if (!numbers) {
                if (!DATA.contains("0123456789"))
                    DATA = DATA.concat("0123456789");

                binding.numberLayout.setBackgroundResource(R.drawable.password_type_select);
                binding.numberTx.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.numberCheckbox.setImageResource(R.drawable.radio_select);
            } else {
                DATA = DATA.replace("0123456789", "");
                binding.numberLayout.setBackgroundResource(R.drawable.password_type_unselect);
                binding.numberTx.setTextColor(ContextCompat.getColor(context, R.color.wifi_list_text_color));
                binding.numberCheckbox.setImageResource(R.drawable.radio_unselect);
            }
            numbers = !numbers;
        });

        binding.symbolsLayout.setOnClickListener(view -> {
            if (!symbols) {
                // The symbol block is ten characters, so with all four sets on DATA holds 26 + 26
                // + 10 + 10 = 72 characters.
                if (!DATA.contains("|!£$%&/=@#"))
                    DATA = DATA.concat("|!£$%&/=@#");
                binding.symbolsLayout.setBackgroundResource(R.drawable.password_type_select);
                binding.symbolsTx.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.symbolsCheckbox.setImageResource(R.drawable.radio_select);
            } else {
                DATA = DATA.replace("|!£$%&/=@#", "");
                binding.symbolsLayout.setBackgroundResource(R.drawable.password_type_unselect);
                binding.symbolsTx.setTextColor(ContextCompat.getColor(context, R.color.wifi_list_text_color));
                binding.symbolsCheckbox.setImageResource(R.drawable.radio_unselect);
            }
            symbols = !symbols;
        });


        // One builder serves every generate click; its capacity of 25 matches the largest accepted
        // length.
        StringBuilder sb = new StringBuilder(25);

        binding.btnGeneratePsw.setOnClickListener(view -> {
            int pswLenght;
            // Clearing first keeps the previous password from being prefixed to the new one.
            sb.delete(0, sb.length());
            String passwordLength = binding.pswCharacters.getText().toString();

            try {
                pswLenght = Integer.parseInt(passwordLength);
                // Lengths over 25 stop here with a message and leave the last password on screen.
                if(pswLenght>25){
                    Toast.makeText(context, spHelper.getStringValue("maximum_limit_25", getResources().getString(R.string.maximum_limit_25)), Toast.LENGTH_SHORT).show();
                    return;
                }
                // An empty pool gets a message; a length of zero or below passes both checks and
                // changes nothing, with no message.
                if (DATA.length() == 0)
                    Toast.makeText(this, spHelper.getStringValue("please_select_any_one_type", getResources().getString(R.string.please_select_any_one_type)), Toast.LENGTH_SHORT).show();
                else if (pswLenght > 0) {
                    // Each character is an independent uniform pick from DATA; with upper case and
                    // numbers on, DATA has 36 characters and nextInt(36) picks an index from 0 to
                    // 35 for every position.
                    Random rand = new SecureRandom();
                    for (int i = 0; i < pswLenght; i++) {
                        sb.append(DATA.charAt(rand.nextInt(DATA.length())));
                    }
                    binding.generatedPsw.setText(sb);
                }
            } catch (NumberFormatException e) {
                // Non-numeric text shows the same message as the counter buttons, and the previous
                // output stays.
                e.printStackTrace();
                Toast.makeText(context, "Invalid input for password length", Toast.LENGTH_SHORT).show();
            }

        });

        binding.btnCopy.setOnClickListener(view -> {
            // Check if the password TextView has at least one character
            if (binding.generatedPsw.getText().length() > 0) {
                // A non-empty generatedPsw means a password was generated, since this screen's
                // code writes to it only from the generate button.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // "label" is the clip's description label, not part of the copied text.
                ClipData clipData = ClipData.newPlainText("label", binding.generatedPsw.getText());
                if (clipboardManager != null && clipData != null) {
                    clipboardManager.setPrimaryClip(clipData); // Copy to clipboard
                    Toast.makeText(GeneratePasswordActivity.this, "Copied to Clipboard", Toast.LENGTH_SHORT).show(); // Show a notification
                }
            } else {
                Toast.makeText(GeneratePasswordActivity.this, "Generate the password first", Toast.LENGTH_SHORT).show(); // Show a message if no password is generated
            }
        });

        binding.backGeneratePassword.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Back goes through onBackPressed, so whatever BaseActivity or the system does on back
            // applies here too.
            onBackPressed();
        });

        resize();

    }

    /**
     * Each label is looked up by key in SpHelper together with the bundled string resource of the
     * same name; this runs in onCreate after spHelper is created.
     */
    private void setUpLanguageText() {
        binding.titleGeneratePassword.setText(spHelper.getStringValue("password_generator", getResources().getString(R.string.password_generator)));
        binding.noOfCharacters.setText(spHelper.getStringValue("number_of_characters_limit", getResources().getString(R.string.number_of_characters_limit)));
        binding.upperCaseTx.setText(spHelper.getStringValue("upper_case", getResources().getString(R.string.upper_case)));
        binding.lowerCaseTx.setText(spHelper.getStringValue("lower_case", getResources().getString(R.string.lower_case)));
        binding.numberTx.setText(spHelper.getStringValue("numbers", getResources().getString(R.string.numbers)));
        binding.symbolsTx.setText(spHelper.getStringValue("symbols", getResources().getString(R.string.symbols)));
        binding.generatePswTx.setText(spHelper.getStringValue("generate_password", getResources().getString(R.string.generate_password)));
    }

    private void resize() {
        // Runs ahead of every setSize call below; each call passes a view with a width and height,
        // such as 1080 by 180 for the action bar.
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarGeneratePassword, 1080, 180, true);

        NewHelperResizer.setSize(binding.back, 90, 90, true);

        NewHelperResizer.setSize(binding.passwordCopyLayout, 1000, 356, true);

        NewHelperResizer.setSize(binding.btnCopy, 230, 80, true);

        NewHelperResizer.setSize(binding.passwordLengthLayout, 360, 120, true);
        NewHelperResizer.setSize(binding.minus, 50, 50, true);
        NewHelperResizer.setSize(binding.plus, 50, 50, true);

        NewHelperResizer.setSize(binding.upperCaseLayout, 485, 121, true);
        NewHelperResizer.setSize(binding.upperCaseCheckbox, 50, 51, true);
        NewHelperResizer.setSize(binding.lowerCaseLayout, 485, 121, true);
        NewHelperResizer.setSize(binding.lowerCaseCheckbox, 50, 51, true);
        NewHelperResizer.setSize(binding.numberLayout, 485, 121, true);
        NewHelperResizer.setSize(binding.numberCheckbox, 50, 51, true);
        NewHelperResizer.setSize(binding.symbolsLayout, 485, 121, true);
        NewHelperResizer.setSize(binding.symbolsCheckbox, 50, 51, true);

        NewHelperResizer.setSize(binding.btnGeneratePsw, 572, 149, true);

    }
}
