// Stand-in: a small replacement written for this project for an outside RTF library that can't
// be had. It adds nothing of its own: every member the program uses (the constructor,
// getInputAttributes, write and read) is inherited from the JDK's own RTF kit.
package rtf;

/**
 * The RTF editor kit used by cyraro.RichTextPane; it hands everything on to the JDK's kit.
 */
public class RTFEditorKit extends javax.swing.text.rtf.RTFEditorKit
{
}
