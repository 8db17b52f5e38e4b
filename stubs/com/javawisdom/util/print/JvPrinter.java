// Stand-in: a small replacement written for this project for an outside printing library that
// can't be had. It offers only what app.ui.CharacterProfilePanel and app.ui.FullStoryPanel use:
// the constructor, setPapeType, setJTextPane, pageSetup, print and preview.
package com.javawisdom.util.print;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

/**
 * Prints a text pane and shows a print preview of it. The text is laid out and split into pages
 * by the pane's own Printable (JTextComponent.getPrintable), on the kept page format.
 */
public class JvPrinter
{
    // Points per inch and per millimetre; Paper sizes are in points (1/72 inch).
    private static final double INCH = 72.0;
    private static final double MM = 72.0 / 25.4;
    // A safety limit on the number of preview pages.
    private static final int MAX_PREVIEW_PAGES = 10000;

    private PageFormat pageFormat = new PageFormat();
    private JTextPane textPane;

    public JvPrinter()
    {
    }

    /**
     * Paper types: 1 = A4 (210 x 297 mm), 2 = A5 (148 x 210 mm), 3 = US Legal (8.5 x 14 in),
     * 4 = US Letter (8.5 x 11 in); any other number keeps Java's default paper. All are portrait
     * with one-inch margins. This replaces any format chosen earlier in pageSetup.
     */
    public void setPapeType(int type)
    {
        PageFormat format = new PageFormat();
        Paper paper = format.getPaper();
        switch (type)
        {
            case 1:
                paper.setSize(210 * MM, 297 * MM);
                break;
            case 2:
                paper.setSize(148 * MM, 210 * MM);
                break;
            case 3:
                paper.setSize(8.5 * INCH, 14 * INCH);
                break;
            case 4:
                paper.setSize(8.5 * INCH, 11 * INCH);
                break;
            default:
                break;
        }
        paper.setImageableArea(INCH, INCH, paper.getWidth() - 2 * INCH,
            paper.getHeight() - 2 * INCH);
        format.setPaper(paper);
        format.setOrientation(PageFormat.PORTRAIT);
        this.pageFormat = format;
    }

    /**
     * The pane printed and previewed. Its document is read when print or preview runs.
     */
    public void setJTextPane(JTextPane pane)
    {
        this.textPane = pane;
    }

    /**
     * Shows the system page setup dialog and keeps the format chosen there (cancel keeps the old
     * one).
     */
    public void pageSetup()
    {
        if (!this.hasPrinter())
        {
            return;
        }
        this.pageFormat = PrinterJob.getPrinterJob().pageDialog(this.pageFormat);
    }

    /**
     * Shows the system print dialog and prints the pane on the kept page format.
     */
    public void print()
    {
        if (!this.hasText() || !this.hasPrinter())
        {
            return;
        }
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this.textPane.getPrintable(null, null), this.pageFormat);
        try
        {
            if (job.printDialog())
            {
                job.print();
            }
        }
        catch (PrinterException e)
        {
            showMessage(e.getMessage());
        }
    }

    /**
     * Shows the pane's pages, as they would print on the kept page format, in a modal dialog with
     * Previous, Next and Close. Needs no printer.
     */
    public void preview()
    {
        if (!this.hasText())
        {
            return;
        }
        PagePreview pages = new PagePreview(this.textPane.getPrintable(null, null),
            this.pageFormat);
        try
        {
            pages.countPages();
        }
        catch (PrinterException e)
        {
            showMessage(e.getMessage());
            return;
        }
        Window owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
        JDialog dialog = new JDialog(owner, "Print Preview", JDialog.DEFAULT_MODALITY_TYPE);
        JLabel pageLabel = new JLabel("", SwingConstants.CENTER);
        JButton previousButton = new JButton("Previous");
        JButton nextButton = new JButton("Next");
        JButton closeButton = new JButton("Close");
        Runnable update = () ->
        {
            pageLabel.setText("Page " + (pages.current + 1) + " of " + pages.count);
            previousButton.setEnabled(pages.current > 0);
            nextButton.setEnabled(pages.current < pages.count - 1);
            pages.repaint();
        };
        previousButton.addActionListener(event ->
        {
            pages.current--;
            update.run();
        });
        nextButton.addActionListener(event ->
        {
            pages.current++;
            update.run();
        });
        closeButton.addActionListener(event -> dialog.dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(previousButton);
        buttons.add(pageLabel);
        buttons.add(nextButton);
        buttons.add(closeButton);
        dialog.getContentPane().add(pages, BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        update.run();
        dialog.pack();
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
    }

    private boolean hasPrinter()
    {
        if (PrinterJob.lookupPrintServices().length == 0)
        {
            showMessage("No printer is installed.");
            return false;
        }
        return true;
    }

    private boolean hasText()
    {
        if (this.textPane == null)
        {
            showMessage("There is nothing to print.");
            return false;
        }
        return true;
    }

    private static void showMessage(String message)
    {
        JOptionPane.showMessageDialog(
            KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(), message);
    }

    /**
     * Draws one page at a time, scaled to fit. Each page is rendered into an image of the page
     * size (one pixel a point) when first shown; only the shown page is kept.
     */
    private static final class PagePreview extends JPanel
    {
        private final Printable printable;
        private final PageFormat format;
        private BufferedImage image;
        private int imagePage = -1;
        int current;
        int count;

        PagePreview(Printable printable, PageFormat format)
        {
            this.printable = printable;
            this.format = format;
            this.setBackground(Color.GRAY);
            this.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
            // Shown at most 700 pixels high, so the dialog fits on small screens.
            double scale = Math.min(1.0, 700 / format.getHeight());
            this.setPreferredSize(new Dimension((int) (format.getWidth() * scale) + 20,
                (int) (format.getHeight() * scale) + 20));
        }

        /**
         * Lays the text out page by page until the Printable reports no more pages. An empty text
         * still has one (blank) page.
         */
        void countPages() throws PrinterException
        {
            this.count = 0;
            while (this.count < MAX_PREVIEW_PAGES && this.render(this.count) != null)
            {
                this.count++;
            }
            this.count = Math.max(1, this.count);
            this.current = 0;
        }

        /**
         * Renders a page into a new image, or returns null when there is no such page.
         */
        BufferedImage render(int page) throws PrinterException
        {
            int width = (int) Math.ceil(this.format.getWidth());
            int height = (int) Math.ceil(this.format.getHeight());
            BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = result.createGraphics();
            try
            {
                g.setColor(Color.WHITE);
                g.fillRect(0, 0, width, height);
                g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
                g.setClip(0, 0, width, height);
                if (this.printable.print(g, this.format, page) != Printable.PAGE_EXISTS)
                {
                    return null;
                }
            }
            finally
            {
                g.dispose();
            }
            return result;
        }

        @Override
        protected void paintComponent(Graphics graphics)
        {
            super.paintComponent(graphics);
            if (this.imagePage != this.current)
            {
                try
                {
                    this.image = this.render(this.current);
                }
                catch (PrinterException e)
                {
                    this.image = null;
                }
                this.imagePage = this.current;
            }
            int width = (int) Math.ceil(this.format.getWidth());
            int height = (int) Math.ceil(this.format.getHeight());
            double scale = Math.min((this.getWidth() - 20) / (double) width,
                (this.getHeight() - 20) / (double) height);
            if (scale <= 0)
            {
                return;
            }
            int drawWidth = (int) (width * scale);
            int drawHeight = (int) (height * scale);
            int x = (this.getWidth() - drawWidth) / 2;
            int y = (this.getHeight() - drawHeight) / 2;
            Graphics2D g = (Graphics2D) graphics.create();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.setColor(Color.DARK_GRAY);
            g.fillRect(x + 4, y + 4, drawWidth, drawHeight);
            g.setColor(Color.WHITE);
            g.fillRect(x, y, drawWidth, drawHeight);
            if (this.image != null)
            {
                g.drawImage(this.image, x, y, drawWidth, drawHeight, null);
            }
            g.dispose();
        }
    }
}
