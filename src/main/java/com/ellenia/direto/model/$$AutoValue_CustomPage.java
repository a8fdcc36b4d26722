/*
 * Plain value holder for a page's url, title, text and text length, in which every field may be
 * null because the constructor stores its arguments without checks. equals, hashCode and toString
 * all handle the four fields null-safely, so a page built entirely from nulls is valid and equals
 * any other all-null page.
 */
package com.ellenia.direto.model;

public abstract class $$AutoValue_CustomPage extends CustomPage {

    public final String url;
    public final String title;
    public final String text;
    public final Integer textLength;

    public $$AutoValue_CustomPage(
            String url,
            String title,
            String text,
            Integer textLength) {
        this.url = url;
        this.title = title;
        this.text = text;
        this.textLength = textLength;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomPage) {
            $$AutoValue_CustomPage that = ($$AutoValue_CustomPage) o;
            // Two nulls compare as equal here. Nothing ties textLength to the actual length of
            // text, so the two are compared independently.
            return ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
                    && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                    && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
                    && ((this.textLength == null) ? (that.textLength == null) : this.textLength.equals(that.textLength));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With all fields null, each step XORs in 0, so the result is 1 multiplied by 1000003 four
        // times, with int wrap-around.
        int h = 1;
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : this.text.hashCode();
        h *= 1000003;
        h ^= (textLength == null) ? 0 : this.textLength.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CustomPage{"
                + "url=" + url + ", "
                + "title=" + title + ", "
                + "text=" + text + ", "
                + "text_length=" + textLength
                + "}";
    }

}
