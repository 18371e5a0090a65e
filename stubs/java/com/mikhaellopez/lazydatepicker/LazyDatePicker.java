// Stand-in for com.mikhaellopez.lazydatepicker.LazyDatePicker (not served): a field where the user
// types a date as MM-dd-yyyy; a complete valid date is picked, anything else clears it.
package com.mikhaellopez.lazydatepicker;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LazyDatePicker extends EditText {
    /**
     * The format is fixed here, while the library's picker takes it from a view attribute.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
    private Date date;
    private OnDatePickListener onDatePickListener;
    private OnDateSelectedListener onDateSelectedListener;

    public LazyDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        format.setLenient(false);
        setHint("MM-DD-YYYY");
        setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                Date parsed = null;
                if (s.length() == 10) {
                    try {
                        parsed = format.parse(s.toString());
                    } catch (ParseException e) {
                        parsed = null;
                    }
                }
                boolean had = date != null;
                date = parsed;
                if (parsed != null) {
                    if (onDatePickListener != null) onDatePickListener.onDatePick(parsed);
                    if (onDateSelectedListener != null) onDateSelectedListener.onDateSelected(true);
                } else if (had && onDateSelectedListener != null) {
                    onDateSelectedListener.onDateSelected(false);
                }
            }
        });
    }

    public Date getDate() {
        return date;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public interface OnDatePickListener {
        void onDatePick(Date dateSelected);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(boolean dateSelected);
    }
}
