/*
 * Checks the Enneagram tabs: health and arc choices, the type picker, the wing (subtype) picker
 * and the relationship-based type chooser. Most tests add a second character and switch between
 * the two, so values are checked per character and again after a save and reopen. The radio labels
 * double as evidence of state, because their wording changes with health and type and the selected
 * one is marked. The last test reads CharacterData.getSuggestion directly to pin down how
 * suggestion keys are formed from type, health and arc.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cyraro.MainFrame;
import cyraro.TestProgram;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JRadioButton;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TabEnneagramTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeWindows() throws Exception
    {
        TestProgram.stop();
    }

    /**
     * Gathers every radio button under the panel and records its text, adding " *" when it is
     * selected. Returning a set means tests compare content only, not order.
     */
    private static Set<String> labels(java.awt.Container panel)
    {
        List<JRadioButton> radios = new ArrayList<>();
        TabSteps.collect(panel, JRadioButton.class, radios);
        Set<String> labels = new HashSet<>();
        radios.forEach(radio -> labels.add(radio.getText() + (radio.isSelected() ? " *" : "")));
        return labels;
    }

    @Test
    public void healthAndArcAreKeptPerCharacterAndRelabelTheTypePicker() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        // Index 0 is the first of the two characters; later select calls switch the frame's
        // characterData to the other, so each assertion reads the character selected at that
        // moment.
        TabSteps.select(frame, 0);
        EnneagramHealthArcPanel healthArc = TabSteps.show(frame, "Enneagram", 0);
        assertEquals("Health/Arc Direction", TabSteps.title(frame));
        // Both picks are label fragments; the worst choices store 2 in healthLevel and
        // arcDirection, as the next asserts show.
        TabSteps.pick(healthArc, "Unhealthy");
        TabSteps.pick(healthArc, "worse off");
        assertEquals(2, frame.characterData.healthLevel);
        assertEquals(2, frame.characterData.arcDirection);
        EnneagramTypePanel types = TabSteps.show(frame, "Enneagram", 1);
        // The type labels are worded by health level, so the unhealthy first character sees a
        // harsher Type 1 text than the second character.
        assertTrue(labels(types).contains("a closed-minded and petty perfectionist. (Type 1 - The Perfectionist)"));
        TabSteps.select(frame, 1);
        assertTrue(labels(types).contains("a principled, moral person on a mission. (Type 1 - The Perfectionist)"));
        // Average Health stores level 1, and arcDirection for this character stays 0 because no
        // arc was picked.
        TabSteps.pick(TabSteps.show(frame, "Enneagram", 0), "Average Health");
        assertEquals(1, frame.characterData.healthLevel);
        assertEquals(0, frame.characterData.arcDirection);

        // After the save and reopen the first character is shown, which is why its Unhealthy and
        // worse off picks are expected to carry the selected mark.
        TabSteps.reopen(frame, folder.newFile("health.cwd"));
        assertTrue(labels(healthArc).contains("Unhealthy (usually the bad guy or anti-hero) *"));
        assertTrue(labels(healthArc).contains("Ends up worse off and unhealthier (usually the bad guy) *"));
        TabSteps.select(frame, 1);
        assertTrue(labels(healthArc).contains("Average Health (usually a secondary character) *"));
        // At average health the Type 1 label takes a third wording, different from both texts seen
        // before.
        assertTrue(labels(types).contains("a perfectionist, self-controlled crusader. (Type 1 - The Perfectionist)"));
        TabSteps.checkHelp(healthArc, "EnneagramHealthArc");
    }

    @Test
    public void typePickerKeepsTheTypeRelabelsTheWingsAndOpensDescriptionsAndTheChooser() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        TabSteps.select(frame, 0);
        EnneagramTypePanel types = TabSteps.show(frame, "Enneagram", 1);
        assertEquals("Type Picker", TabSteps.title(frame));
        // selectedType is zero-based: Type 3 is stored as 2, and Type 9 as 8 further down.
        TabSteps.pick(types, "(Type 3 ");
        assertEquals(2, frame.characterData.selectedType);
        EnneagramSubtypePanel wings = TabSteps.show(frame, "Enneagram", 2);
        // The two wings of a type are its neighbours on the circle of nine: Type 3 offers 2 and 4,
        // and Type 9 wraps to 8 and 1.
        assertEquals(Set.of("friendly. (2 Wing)", "withdrawn. (4 Wing)"), labels(wings));
        TabSteps.select(frame, 1);
        // The second character has no type yet, so no type label is marked.
        assertTrue(labels(types).stream().noneMatch(label -> label.endsWith(" *")));
        TabSteps.pick(TabSteps.show(frame, "Enneagram", 1), "(Type 9 ");
        assertEquals(Set.of("physical. (8 Wing)", "cerebral. (1 Wing)"), labels(wings));

        TabSteps.reopen(frame, folder.newFile("type.cwd"));
        assertTrue(labels(types).contains("a driven, self-assured status-seeker. (Type 3 - The Achiever) *"));
        TabSteps.select(frame, 1);
        assertEquals(8, frame.characterData.selectedType);

        // The fifth Description button, index 4, opens the help topic for Type 5.
        TabSteps.run(TabSteps.buttons(TabSteps.show(frame, "Enneagram", 1), "Description").get(4)::doClick);
        assertEquals("Type5", TabSteps.helpTopic());
        TabSteps.press(types, "Relationship-Based Chooser");
        assertEquals("Relationship-Based Chooser", TabSteps.title(frame));
    }

    @Test
    public void chooserSetsTheTypeFromHowEachTypeGetsOnWithAnotherCharacter() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        // The new character gets the last name Moss with health 0 and type 8, so it becomes the
        // single entry in the first character's chooser list.
        TabSteps.type(((BasicInfoPanel) TabSteps.show(frame, "Basics", 0)).lastNameField, "Moss");
        TabSteps.choose(frame, 0, 8);
        TabSteps.select(frame, 0);
        TabSteps.press(TabSteps.show(frame, "Enneagram", 1), "Relationship-Based Chooser");
        CharacterRelationshipPanel chooser = (CharacterRelationshipPanel) TabSteps.selected(frame);
        assertEquals(1, chooser.characterList.getModel().getSize());
        // Pressing Use This Type with no row chosen leaves selectedType at its unset value -1.
        TabSteps.press(chooser, "Use This Type");
        assertEquals(-1, frame.characterData.selectedType);

        TabSteps.run(() -> chooser.characterList.setSelectedIndex(0));
        assertEquals("Moss", chooser.characterList.getSelectedValue().toString());
        Map relgen = TabSteps.data("relgen.dat");
        assertEquals(9, chooser.typeList.getModel().getSize());
        // Each row quotes the relgen.dat text keyed by the row's type and then the other
        // character's type, so row 3 (Type 4) against Moss's type 8 contains entry 4-8.
        assertTrue(chooser.typeList.getModel().getElementAt(3).toString().contains((String) relgen.get("4-8")));
        TabSteps.run(() -> chooser.typeList.setSelectedIndex(3));
        TabSteps.press(chooser, "Use This Type");
        // Row index 3 becomes selectedType 3 (Type 4), and the chooser returns to the Type Picker
        // with that type marked.
        assertEquals(3, frame.characterData.selectedType);
        assertEquals("Type Picker", TabSteps.title(frame));
        assertTrue(labels((EnneagramTypePanel) TabSteps.selected(frame)).contains(
                "a creative, self-aware individualist. (Type 4 - The Artist) *"));
        // The chooser is opened again so that its help and its Go Back button can be checked; Go
        // Back returns to the Type Picker.
        TabSteps.press(TabSteps.show(frame, "Enneagram", 1), "Relationship-Based Chooser");
        TabSteps.checkHelp(chooser, "RelationshipChooser");
        TabSteps.press(chooser, "Go Back");
        assertEquals("Type Picker", TabSteps.title(frame));
    }

    @Test
    public void subtypePickerKeepsTheWingAndUsesAllSuggestions() throws Exception
    {
        MainFrame frame = TestProgram.start();
        TabSteps.addCharacter(frame);
        // The second character becomes type 1 at health 1 and the first type 1 at health 0, so
        // both offer the 9 and 2 wings.
        TabSteps.choose(frame, 1, 1);
        TabSteps.select(frame, 0);
        TabSteps.choose(frame, 0, 1);
        EnneagramSubtypePanel wings = TabSteps.show(frame, "Enneagram", 2);
        assertEquals("Subtype Picker", TabSteps.title(frame));
        TabSteps.pick(wings, "(2 Wing)");
        // Wing choices are indexes into the two options, so the 2 Wing of a type 1 is stored as 1.
        assertEquals(1, frame.characterData.wingChoice);
        TabSteps.select(frame, 1);
        assertEquals(Set.of("withdrawn. (9 Wing)", "social. (2 Wing)"), labels(wings));
        TabSteps.pick(wings, "(9 Wing)");
        TabSteps.reopen(frame, folder.newFile("wing.cwd"));
        assertEquals(Set.of("withdrawn. (9 Wing)", "social. (2 Wing) *"), labels(wings));
        TabSteps.select(frame, 1);
        assertEquals(Set.of("withdrawn. (9 Wing) *", "social. (2 Wing)"), labels(wings));

        List<AbstractButton> buttons = new ArrayList<>();
        TabSteps.collect(wings, AbstractButton.class, buttons);
        // Only buttons with a rollover icon are kept, and the first of them is the one that fills
        // all suggestions at once.
        buttons.removeIf(button -> button.getRolloverIcon() == null);
        TabSteps.run(buttons.get(0)::doClick);
        Map std = TabSteps.data("StdChar.dat");
        // The selected second character is type 1 at health 1 with arc 0, so each field receives
        // the StdChar.dat entry built from those values.
        assertTrue(TabSteps.plain(frame.characterData.personalityGeneral).contains((String) std.get("1H1B")));
        assertTrue(TabSteps.plain(frame.characterData.dialogueStyle).contains((String) std.get("1H1H")));
        assertTrue(TabSteps.plain(frame.characterData.storyArc).contains((String) std.get("1A0K")));
        TabSteps.checkHelp(wings, "EnneagramSubtypeChooser");
    }

    @Test
    public void suggestionKeysFollowTheTypeHealthAndArc() throws Exception
    {
        MainFrame frame = TestProgram.start();
        Map std = TabSteps.data("StdChar.dat");
        cyraro.CharacterData data = frame.characterData;
        // With no type selected, getSuggestion returns an empty string.
        assertEquals("", data.getSuggestion("H", "B"));
        data.selectedType = 0;
        // The key starts with selectedType + 1, then the category letter, then for H the health
        // level, then the field letter: type index 0 and health 0 give 1H0B.
        assertEquals(std.get("1H0B"), data.getSuggestion("H", "B"));
        data.selectedType = 8;
        data.healthLevel = 2;
        data.arcDirection = 1;
        assertEquals(std.get("9H2J"), data.getSuggestion("H", "J"));
        // A takes the arc direction instead of the health level (9A1K), and E takes no level at
        // all (9EF).
        assertEquals(std.get("9A1K"), data.getSuggestion("A", "K"));
        assertEquals(std.get("9EF"), data.getSuggestion("E", "F"));
        // Checks that for all nine types each listed key exists in StdChar.dat and has more than
        // 20 characters, covering health levels 0 to 2 and an arc key.
        for (int type = 1; type <= 9; type++)
        {
            for (String key : new String[] { "H0B", "H1C", "H2D", "H0E", "EF", "H1G", "H2H", "H0I", "H1J", "A2K" })
            {
                assertTrue(((String) std.get(type + key)).length() > 20);
            }
        }
    }
}
