// Writes data/sample.cwd, the document Help > Sample Character opens, through the program's own
// CharacterData: it starts the program, fills two characters and a short outline, and saves.
// Run from the project root after `mvn package`, in a copy of data/ (the program reads its files
// from the working directory), with a display:
//   rm -rf /tmp/sample && cp -r data /tmp/sample && (cd /tmp/sample && xvfb-run -a java \
//     -cp "$OLDPWD/target/cyraro-3.1-jar-with-dependencies.jar" "$OLDPWD/tools/MakeSample.java" \
//     "$OLDPWD/data/sample.cwd")
import cyraro.CharacterData;
import cyraro.MainFrame;
import cyraro.RichTextPane;

import java.awt.EventQueue;
import java.awt.Frame;

public class MakeSample
{
    public static void main(String[] args) throws Exception
    {
        // invokeAndWait returns only after MainFrame.main has run on the event thread, and the
        // second block queues behind anything main posted, so the frame is in place when it runs.
        EventQueue.invokeAndWait(() -> MainFrame.main(args));
        EventQueue.invokeAndWait(() -> {
            MainFrame frame = null;
            for (Frame f : Frame.getFrames())
            {
                if (f instanceof MainFrame)
                {
                    frame = (MainFrame) f;
                }
            }
            CharacterData data = frame.characterData;

            data.firstName = "Nora";
            data.lastName = "Quill";
            data.name = "Nora Quill";
            data.occupation = "lighthouse keeper";
            data.hometown = "Port Ellery";
            data.favoriteSaying = "The sea keeps its own hours.";
            data.description = "She trusts the weather more than people.";
            data.gender = 1;
            data.selectedType = 4;
            data.healthLevel = 1;
            data.appearance = rtf("Tall and weathered, with salt in her grey coat and ink on her fingers.");
            data.personalityGeneral = rtf("Watchful and dry-humoured; she keeps a log of everything.");
            data.childhoodText = rtf("Raised by her grandfather in the lighthouse after the storm of '89.");
            data.storyBeat1 = "Nora finds a message in a bottle addressed to her.";
            data.storyBeat2 = "A stranger arrives asking about the old wreck.";
            frame.renameSelectedCharacter("Nora Quill");

            // Nora's fields and name are applied before this call because everything written to
            // data after it describes Silas.
            frame.generateCharacter(true);
            data.firstName = "Silas";
            data.lastName = "Marsh";
            data.name = "Silas Marsh";
            data.occupation = "salvage diver";
            data.hometown = "Kingsreach";
            data.selectedType = 7;
            data.healthLevel = 2;
            data.arcDirection = 0;
            data.appearance = rtf("Broad-shouldered, a scar through one eyebrow, always in a borrowed coat.");
            data.dialogueStyle = rtf("Short sentences, orders more than questions.");
            data.relationshipsNotes = rtf("Owes money to half the harbour; owes Nora an apology.");
            frame.renameSelectedCharacter("Silas Marsh");

            // Node notes are put only after the three-act outline is built.
            frame.storyTree.buildThreeActStructure();
            data.nodeNotes.put(1, rtf("Nora's quiet life at the lighthouse, and the bottle."));
            data.nodeNotes.put(5, rtf("Silas talks Nora into diving the wreck."));
            data.nodeNotes.put(9, rtf("The storm returns; the wreck gives up its secret."));
            data.heroName = "Nora";
            data.loveInterestName = "Silas";
            data.sceneIdeas = rtf("A lantern signal answered from the open sea.");

            // The first argument is required; without it this throws before anything is saved.
            data.fileLocation = args[0];
            data.save();
            // Exit explicitly, since an open frame keeps the JVM running after main returns.
            System.exit(0);
        });
    }

    /**
     * Wraps plain text in a RichTextPane so rich-text fields store the same RTF the editor
     * produces.
     */
    private static String rtf(String text)
    {
        RichTextPane pane = new RichTextPane();
        pane.appendText(text);
        return pane.getRtfText();
    }
}
