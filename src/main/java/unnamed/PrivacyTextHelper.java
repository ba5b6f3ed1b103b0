/*
 * Turns a TextView's current text into a SpannableStringBuilder carrying coloured ClickableSpans,
 * and installs LinkMovementMethod so that taps reach them. setProtocolLinks ties the protocol and
 * policy phrases from string resources to a ProtocolClickListener. highlightKeywords only
 * recolours words, using spans whose onClick does nothing. Both read colours and a context from
 * AppContext, which must be ready before this class is first used because the two phrases are
 * resolved in static initialisers.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galnenix.weather.R;

public class PrivacyTextHelper {
    /**
     * Resolved once at class initialisation and held as final strings, so later resource or locale
     * changes do not update them.
     */
    public static final String PROTOCOL_TEXT = AppContext.getInstance().getString(R.string.regular_protocal);
    public static final String POLICY_TEXT = AppContext.getInstance().getString(R.string.regular_policy);

    /**
     * 高亮协议，隐私政策，变色，点击事件
     * 并且文字，必须有，协议，政策，才能高亮
     */
    public static void setProtocolLinks(TextView tvTitle, ProtocolClickListener listener) {
        if (tvTitle == null) return;
        String text = tvTitle.getText().toString();

        // The highlight colour is painted behind a span while it is pressed. A failure to resolve
        // it is printed, and the method carries on.
        try {
            // 设置点击背景色
            tvTitle.setHighlightColor(ContextCompat.getColor(AppContext.getInstance().getContext(),
                    R.color.regular_highlight_hint));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);

        // First occurrences give the protocol span and the first policy span, and lastIndexOf
        // finds a later policy phrase. Example: POLICY_TEXT at 12 and 40 gives policy spans [12,
        // 12+len) and [40, 40+len); any occurrence between them gets no span.
        int protocolAStart = text.indexOf(PROTOCOL_TEXT);
        int protocolAEnd = protocolAStart + PROTOCOL_TEXT.length();
        int policyAStart = text.indexOf(POLICY_TEXT);
        int policyAEnd = policyAStart + POLICY_TEXT.length();
        int policyBStart = text.lastIndexOf(POLICY_TEXT);
        int policyBEnd = policyBStart + POLICY_TEXT.length();


        ClickableSpan preA = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onProtocolClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The link colour is read from AppContext at draw time, and the default underline
                // is removed.
                super.updateDrawState(ds);
                ds.setColor(AppContext.getInstance().getLinkColor());
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan preB = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onPolicyClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(AppContext.getInstance().getLinkColor());
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan prePolicyBSpan = null;
        // With a single policy occurrence the first and last index coincide, so no second span is
        // built and the same range never carries two policy spans.
        if (policyAStart == policyBStart) {
            //如果点击位置刚好相同
            prePolicyBSpan = null;
        } else {
            //如果点击位置不同
            prePolicyBSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onPolicyClick();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(AppContext.getInstance().getLinkColor());
                    ds.setUnderlineText(false);
                }
            };
        }
        //设置点击事件
        spannableStringBuilder.setSpan(preA, protocolAStart, protocolAEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(preB, policyAStart, policyAEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (null != prePolicyBSpan) {
            spannableStringBuilder.setSpan(prePolicyBSpan, policyBStart, policyBEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvTitle.setText(spannableStringBuilder);
        // LinkMovementMethod routes taps on ClickableSpans to their onClick; without it the spans
        // would be coloured but not clickable.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        tvTitle.setText(spannableStringBuilder);
    }

    //********************************** 高亮关键词 **********************************************************/
    public static void highlightKeywordsDefault(TextView tvContent, String... keys) {
        // Zero for both colours selects the AppContext default highlight colour and leaves the
        // rest of the text in its own colour.
        highlightKeywords(tvContent, 0, 0, keys);
    }

    /**
     * 高亮一些关键词，不需要点击事件
     *
     * @param tvContent 正文
     * @param keys      关键词
     */
    public static void highlightKeywords(TextView tvContent, int highlightTextColor, int textColorResId, String... keys) {
        if (tvContent == null) return;
        String text = tvContent.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        try {
            // 设置点击背景色
            tvContent.setHighlightColor(ContextCompat.getColor(AppContext.getInstance().getContext(),
                    R.color.regular_highlight_hint));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);

        // textColorResId is a colour resource id resolved through ContextCompat, while
        // highlightTextColor is applied as a colour value directly; 0 means unset for both.
        if(textColorResId != 0) {
            try {
                ClickableSpan normalSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(AppContext.getInstance().getContext(), textColorResId));
                        ds.setUnderlineText(false);
                    }
                };
                // Covers the whole text [0, length) to give the body its colour, and the keyword
                // spans are added over it afterwards.
                spannableStringBuilder.setSpan(normalSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        for (String key : keys) {
            // Only the first occurrence of each key is coloured.
            int keyAStart = text.indexOf(key);
            int keyAEnd = keyAStart + key.length();
            if (keyAStart == -1) {
                break;
            }
            ClickableSpan preKeyAClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // A zero highlightTextColor falls back to the AppContext default highlight
                    // colour.
                    ds.setColor(highlightTextColor == 0 ? AppContext.getInstance().getDefaultHighlightColor() : highlightTextColor);
                    ds.setUnderlineText(false);
                }
            };
            spannableStringBuilder.setSpan(preKeyAClickableSpan, keyAStart, keyAEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvContent.setText(spannableStringBuilder);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableStringBuilder);
    }

}
