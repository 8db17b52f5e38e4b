package cyraro;

import java.awt.Color;

/**
 * An editor that the main frame's formatting toolbar, Find/Replace and spell check act on: the
 * frame keeps the one that last had focus in activeFormatTarget.
 */
public interface FormattingTarget
{
    void toggleItalic();

    void toggleBold();

    void toggleUnderline();

    void alignLeft();

    void alignCenter();

    void alignRight();

    void setFontFamily(String family);

    /**
     * This interface fixes no range, so each implementation decides which sizes it accepts.
     */
    void setFontSize(int size);

    void setFontColor(Color color);

    void findReplace();

    void spellCheck();
}
