/*
 * MakeData writes the reference files the program reads from its working directory: StdChar.dat
 * (HashMap of enneagram suggestions, keys as in CharacterData.getSuggestion: type + "H" + health
 * level + section, type + "A" + arc direction + "K", type + "EF"), notes.dat (HashMap of the six
 * notes boxes' development questions), relgen.dat (HashMap of relationship descriptions, one per
 * pair of types, key from relKey), points.dat (HashMap<Integer,String> of plot point suggestions,
 * keys 10..99), storynotes.dat (the empty String) and the ten NimROD colour scheme .theme files.
 * The texts are composed from a small table of per-type phrases and a few templates. Run it from
 * the project root with the JDK alone: java tools/MakeData.java data
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

/**
 * Every member is static, and the tables do not change after the class is initialised, so main
 * builds each output in one pass with no shared mutable state. Each row of TYPES must have exactly
 * as many entries as FIELDS, and in the same order, because fill reads a phrase by its FIELDS
 * position. A shorter row throws ArrayIndexOutOfBoundsException, and a reordered row silently puts
 * the wrong phrase into every template.
 */
public class MakeData {

    // The {placeholders} of the templates below, in the column order of TYPES.
    static final String[] FIELDS = {"name", "desire", "fear", "healthy", "average", "unhealthy", "flaw",
        "pressure", "childhood", "education", "work", "gift", "speech", "speechBad", "line0",
        "line1", "line2", "relating", "clash"};

    // One row of phrases per enneagram type, 1 to 9.
    static final String[][] TYPES = {
        {"Reformer", "to be good, fair and in the right", "being wrong, careless or corrupt",
         "principled, fair, patient and wise",
         "orderly, dutiful and quick to see what could be done better",
         "rigid, self-righteous and harshly critical of others and of themselves",
         "a judgemental streak that turns every mistake into a moral failing",
         "tighten control, work longer hours and lecture anyone who cuts corners",
         "a home where love had to be earned by being good and mistakes were noticed more than successes",
         "the conscientious student who checked every answer twice and was quietly outraged by cheating",
         "work that rewards precision and integrity, such as law, editing, auditing or teaching",
         "fairness and high standards",
         "precisely and deliberately, with plenty of 'should' and 'ought' and a habit of correcting small errors",
         "sermons, sharp corrections and cold sarcasm",
         "Let's do this properly, and we'll only have to do it once.",
         "That isn't how it's supposed to be done, and you know it.",
         "I'm the only one around here who cares about doing things right!",
         "show love by improving things for the people they care about",
         "habit of constant correction"},
        {"Helper", "to be loved and needed", "being unwanted or unworthy of love",
         "generous, warm, caring and unselfish",
         "friendly, attentive and eager to please, though keen to be appreciated",
         "possessive, manipulative and full of resentment about everything they have given",
         "a habit of giving in order to be owed",
         "give even more, ignore their own needs and then feel bitterly unappreciated",
         "a family where they learned that being helpful was the surest way to be loved",
         "the student who knew everyone's name, tutored classmates and was the teachers' favourite helper",
         "work that puts them close to people in need, such as nursing, counselling, teaching or hospitality",
         "warmth and attentiveness",
         "warmly and personally, full of compliments, questions about others and offers of help",
         "guilt trips, martyred sighs and reminders of everything they have done",
         "You look worn out. Sit down and let me bring you something.",
         "Don't worry about me, I'm fine. Did you eat?",
         "After everything I've done for you, this is how you treat me?",
         "anticipate what others need and give it before they ask",
         "need to be needed"},
        {"Achiever", "to be valuable, admired and successful", "being worthless or a failure",
         "authentic, capable, inspiring and genuinely self-assured",
         "driven, image-conscious and always busy with the next goal",
         "deceitful, opportunistic and willing to do anything to avoid looking like a failure",
         "a habit of confusing who they are with what they achieve",
         "work harder, polish their image and hide every sign of struggle",
         "a home where praise came for results, trophies and good report cards rather than for who they were",
         "the high achiever who collected awards, led clubs and knew exactly how to impress",
         "competitive work with visible results, such as sales, business, law, politics or performance",
         "drive and confidence",
         "smoothly and persuasively, focused on goals, results and what works",
         "spin, half-truths and a polished smile over contempt",
         "I believe in you. Let's show them what we can really do.",
         "Let's keep this short: what's the bottom line?",
         "Nobody needs to know what really happened. We'll tell it my way.",
         "show love by doing things for the people they care about and making them proud",
         "focus on image"},
        {"Individualist", "to find themselves and to be truly understood",
         "having no identity or personal significance",
         "creative, honest, emotionally deep and compassionate",
         "sensitive, moody and drawn to what is missing or lost",
         "self-absorbed, despairing and convinced that no one could ever understand them",
         "a tendency to envy what others have and to dwell on what they lack",
         "withdraw into their feelings, dramatise the problem and push others to prove they care",
         "a family where they felt different, overlooked or not quite seen for who they were",
         "the dreamy student who shone in art or writing classes and drifted through everything else",
         "work that lets them express something personal, such as art, design, writing, music or therapy",
         "depth and emotional honesty",
         "expressively and personally, with vivid images, strong feelings and a taste for the melancholy",
         "self-pity, withering remarks and dramatic silences",
         "I felt it too. Tell me what it was like for you.",
         "Nobody else would notice, but the light in here is sad today.",
         "Go on, leave. Everyone does in the end.",
         "seek a deep, honest connection and long for someone who truly understands them",
         "moodiness"},
        {"Investigator", "to be capable and to understand how things work",
         "being helpless, useless or overwhelmed",
         "perceptive, inventive, open-minded and clear-sighted",
         "private, analytical and absorbed in their own interests",
         "isolated, suspicious and cut off from the world inside their own head",
         "a habit of watching life from a distance instead of taking part in it",
         "withdraw, gather more information and cut themselves off from people",
         "a home where they needed a private refuge and learned to rely on their own mind",
         "the quiet student who read far beyond the syllabus and questioned the teacher's facts",
         "work that rewards expertise and independent thought, such as research, engineering, programming or science",
         "insight and calm objectivity",
         "sparingly and precisely, choosing facts over feelings and saying little until they are sure",
         "curt dismissals, cynical remarks and long, cold silences",
         "Interesting. I think I can see how it all fits together now.",
         "I'd rather not say until I've looked into it properly.",
         "Just leave me alone. You wouldn't understand anyway.",
         "show care through loyalty and shared knowledge rather than big displays of feeling",
         "withdrawal"},
        {"Loyalist", "to have security, support and guidance", "being left alone and unprotected in a dangerous world",
         "loyal, courageous, reliable and warm",
         "dutiful, anxious and alert to anything that could go wrong",
         "paranoid, defensive and quick to lash out at imagined enemies",
         "a habit of doubting others, themselves and every decision",
         "question everything, look for someone to rely on and test whether others can be trusted",
         "a home where they learned early that the world is uncertain and that someone has to stay alert",
         "the dependable student who prepared for every test, followed the rules and stood by their friends",
         "work with clear structure and a team to belong to, such as the police, the military, administration or security",
         "loyalty and reliability",
         "cautiously, asking lots of questions and raising possible problems, often with wry humour",
         "accusations, worst-case scenarios and sudden outbursts",
         "I've got your back. Whatever happens, we face it together.",
         "Are we sure about this? What if it goes wrong?",
         "I knew it! You've been against me all along.",
         "commit for the long run and stand by their people through thick and thin",
         "suspicion"},
        {"Enthusiast", "to be happy, free and fulfilled", "being trapped, deprived or in pain",
         "joyful, grateful, versatile and focused",
         "busy, playful and always planning the next adventure",
         "impulsive, scattered and reckless in their flight from pain",
         "a habit of running from anything boring or painful",
         "distract themselves, make more plans and avoid the real problem",
         "a family where they learned to keep things light and cheer themselves up when comfort was missing",
         "the bright, restless student who learned fast, got bored faster and charmed the teachers anyway",
         "varied, fast-moving work, such as travel, entertainment, marketing, cooking or starting businesses",
         "optimism and playfulness",
         "quickly and with enthusiasm, jumping from idea to idea, full of stories and jokes",
         "interruptions, cutting jokes and impatient demands",
         "What a day! Let's do it all again tomorrow.",
         "Oh, and that reminds me of something even better...",
         "Don't give me rules. I'll do what I want, when I want.",
         "bring fun, ideas and adventure into the lives of the people they love",
         "restlessness"},
        {"Challenger", "to protect themselves and stay in control of their own life",
         "being harmed, controlled or weak",
         "strong, protective, generous and magnanimous",
         "direct, forceful and determined to get their own way",
         "domineering, ruthless and ready to crush anyone who stands in their way",
         "a need to dominate that leaves no room for weakness",
         "take charge, push back hard and confront whatever is in the way",
         "a hard home or neighbourhood where they learned early that the weak get hurt",
         "the student who challenged teachers, protected the smaller kids and would not be pushed around",
         "work where they can lead and make things happen, such as running a business, politics, law or construction",
         "strength and protectiveness",
         "bluntly and loudly, with no patience for vagueness",
         "threats, insults and flat orders",
         "Stand behind me. Nobody touches my people.",
         "Cut the small talk. What do you want?",
         "Do it my way or get out of my way.",
         "protect the people they love fiercely and stand up for them in any fight",
         "bluntness"},
        {"Peacemaker", "to have inner peace and harmony", "loss, separation and conflict",
         "peaceful, accepting, supportive and quietly strong",
         "easy-going, agreeable and inclined to put things off",
         "numb, stubborn and lost in a fog of neglect",
         "a habit of ignoring their own wishes to keep the peace",
         "go along with others, put the problem off and retreat into comfortable routines",
         "a family where their own needs went unnoticed and keeping quiet kept the peace",
         "the easy-going student everyone liked, who did well enough and rarely pushed themselves",
         "steady, cooperative work, such as mediation, counselling, administration or a craft",
         "calm and acceptance",
         "gently and at a relaxed pace, seeing every side and rarely insisting",
         "vague evasions, passive resistance and a stubborn 'whatever'",
         "There's room for both of us here. Let's find a way.",
         "I don't mind. Whatever you think is best.",
         "I said it's fine. Can we just not talk about it?",
         "accept people as they are and make room for everyone",
         "passivity"}};

    // Integration (growth) and stress types, 1-based as in the enneagram.
    static final int[] GROW = {7, 4, 6, 1, 8, 9, 5, 2, 3};
    /**
     * GROW and STRESS are indexed by the 0-based type but hold 1-based types, so fill subtracts 1
     * and main compares them with o + 1. For example, GROW[0] is 7 and STRESS[0] is 4, so the
     * Reformer's growth partner is TYPES[6] (Enthusiast) and its stress partner is TYPES[3]
     * (Individualist). Each array holds every type from 1 to 9 once. No entry points back to its
     * own type, and GROW[t] never equals STRESS[t], so main never has to choose between the growth
     * and stress suffixes.
     */
    static final int[] STRESS = {4, 8, 9, 2, 7, 3, 1, 5, 6};

    // Section letter, then the templates for health levels 0 (healthy), 1 (average), 2 (unhealthy).
    static final String[][] SECTIONS = {
        {"B", "At their best, your character is {healthy}. Their core desire, {desire}, has become a strength rather than a burden.",
              "Your character is {average}. Much of what they do comes from the wish {desire}, and from a quiet fear of {fear}.",
              "Your character has become {unhealthy}. The fear of {fear} now rules them, and the wish {desire} has hardened into a demand."},
        {"C", "Your character's flaw, {flaw}, has lost most of its power: it shows only when they are tired or hurt, and they can laugh at it.",
              "Your character's main flaw is {flaw}. Others notice it long before your character does.",
              "Your character's flaw, {flaw}, now drives most of their choices and hurts everyone around them."},
        {"D", "Under pressure your character may briefly {pressure}, but they soon catch themselves and become a steadying presence for others.",
              "Under pressure your character tends to {pressure}. As the stress builds, they start to act like an average {S.name}: {S.average}.",
              "Under pressure your character will {pressure}, and pushed further they fall into the worst of the {S.name}: {S.unhealthy}."},
        {"E", "Your character grew up in {childhood}. They have come to understand that past, and it now gives them compassion rather than fear.",
              "Your character grew up in {childhood}. That is where the fear of {fear} took root, and it still shapes them in ways they seldom notice.",
              "Your character grew up in {childhood}. The old wound is still open, and they keep reliving it with the people closest to them."},
        {"G", "Your character finds fulfilment in {work}. Colleagues value their {gift}, and they bring out the best in the people they work with.",
              "Your character is drawn to {work}. They do the job well, though their {clash} can cause friction with colleagues.",
              "Your character's working life is suffering. They may still be drawn to {work}, but at this level they are {unhealthy}, and colleagues keep their distance."},
        {"H", "At their best, your character speaks {speech}. People listen, because there is warmth behind the words.",
              "Your character speaks {speech}. When nervous, they exaggerate these habits.",
              "Your character still speaks {speech}, but strain has sharpened the tone: expect {speechBad}."},
        {"I", "At their best your character might say: \"{line0}\"",
              "A typical line from your character: \"{line1}\"",
              "At their worst your character might say: \"{line2}\""},
        {"J", "In relationships your character is at their best: they {relating}, and they are open about their own needs too.",
              "In relationships your character tends to {relating}. Partners and friends value their {gift}, but can tire of their {clash}.",
              "Your character still tries to {relating}, but {flaw} drives people away, and they feel more and more alone."}};

    // Arc directions 0 (better), 1 (same), 2 (worse).
    static final String[] ARC = {
        "Your character's arc leads toward growth. They start out {average}, but step by step they take on the best of the {G.name} and become {G.healthy}. Show a moment where they act in spite of their old fear of {fear}.",
        "Your character ends the story much as they began: {average}. Events test them, but they hold on to the wish {desire}; the change happens in the world around them or in how others see them.",
        "Your character's arc is a fall. They start out {average}, but as pressure builds they slide toward the worst of the {S.name} and become {S.unhealthy}. Show the fear of {fear} gaining ground with each choice."};

    /**
     * This template is stored once per type under type + "EF", with no health level. It is filled
     * with the same type on both sides, so it may use only the plain {field} placeholders.
     */
    static final String EDU = "At school your character was probably {education}. Whatever they studied later, they chose it out of the wish {desire}.";

    /**
     * This wording is used only when both types in a pair are the same. Its unprefixed fields all
     * refer to that one type, and no growth or stress suffix is ever added to it.
     */
    static final String REL_SAME = "Your character and this other {name} understand each other almost without words and share the same {gift}. But they also double each other's {clash}, and neither can balance the other.";
    /**
     * Main picks one of these three wordings with (2 * t + o) % 3, using 0-based types, so the
     * wording changes from one pair to the next and depends on which side comes first. For
     * example, t = 0, o = 1 gives index 1, while t = 1, o = 0 gives index 2. Unprefixed fields
     * describe the character's type t, {O.*} fields describe the partner type o, and {a.name}
     * gives the character's name with its article.
     */
    static final String[] REL = {
        "Your character, {a.name}, is drawn to the {O.name}'s {O.gift}, while the {O.name} values your character's {gift}. They clash where your character's {clash} meets the {O.name}'s {O.clash}.",
        "What first draws your character, {a.name}, to the {O.name} is the {O.name}'s {O.gift}; what keeps the {O.name} close is your character's {gift}. Trouble starts when your character's {clash} runs into the {O.name}'s {O.clash}.",
        "Your character, {a.name}, and the {O.name} complement each other: your character brings {gift}, the {O.name} brings {O.gift}. Under strain, though, your character's {clash} and the {O.name}'s {O.clash} set them at odds."};
    /**
     * The leading space is needed because main appends this sentence directly after a filled REL
     * sentence that ends in a full stop. It is added only when the partner o is the character's
     * growth type.
     */
    static final String REL_GROW = " This partner also shows your character what growth looks like, so the bond can bring out their best.";
    /**
     * This suffix is tested only after the growth test fails. Because GROW[t] and STRESS[t] always
     * differ, a pair gets at most one of the two suffixes.
     */
    static final String REL_STRESS = " When stressed, your character can start to resemble this partner at their worst, which makes their quarrels bitter.";

    /** The relgen.dat key for a type-t character paired with a type-o character (both 1-9). */
    static String relKey(int t, int o) { return t + "-" + o; }

    /** Fills {field}, {G.field}, {S.field}, {O.field} and {a.name} for 0-based types t and o. */
    static String fill(String s, int t, int o) {
        // The loop makes four replacements per field, in any order. A plain "{name}" never matches
        // inside "{O.name}", and no phrase in TYPES contains a brace, so a substituted phrase is
        // never substituted again. Any placeholder that is not built from FIELDS stays untouched
        // until the final {a.name} step.
        for (int i = 0; i < FIELDS.length; i++) {
            // The four placeholder forms read from different rows. {field} reads row t, {O.field}
            // reads row o, and {G.field} and {S.field} read the growth and stress rows of t, never
            // of o. For example, with t = 0, "{S.name}: {S.average}" becomes "Individualist:
            // sensitive, moody and drawn to what is missing or lost".
            s = s.replace("{" + FIELDS[i] + "}", TYPES[t][i]).replace("{O." + FIELDS[i] + "}", TYPES[o][i])
                 .replace("{G." + FIELDS[i] + "}", TYPES[GROW[t] - 1][i]).replace("{S." + FIELDS[i] + "}", TYPES[STRESS[t] - 1][i]);
        }
        // The article depends on whether the first letter of the name is a capital vowel. That
        // gives "an Achiever", "an Individualist", "an Investigator" and "an Enthusiast", and "a"
        // for the other five types. The test is case-sensitive, which works because every name in
        // TYPES starts with a capital letter.
        return s.replace("{a.name}", ("AEIOU".indexOf(TYPES[t][0].charAt(0)) >= 0 ? "an " : "a ") + TYPES[t][0]);
    }

    /**
     * In each row, element 0 is the key in notes.dat and the rest are that box's questions. Main
     * joins the questions with line breaks, so adding or removing a question needs no other
     * change.
     */
    static final String[][] NOTES = {
        {"perquestions", "What does your character want most, and what do they fear will happen if they never get it?",
         "How do they behave when nobody is watching?",
         "Which trait do friends admire most in them, and which one annoys people most?",
         "What would your character never do, and what could make them do it anyway?",
         "How do they see themselves, and how is that different from how others see them?"},
        {"bacquestions", "Where did your character grow up, and what did home feel like?",
         "Who was the most important adult in their early life, and what did they learn from that person?",
         "Which event from the past do they still think about?",
         "What did they study or train for, and did it lead where they expected?",
         "What work do they do now, and what do they secretly think of it?"},
        {"arcquestions", "What does your character believe at the start of the story that is not quite true?",
         "What event forces them to question that belief?",
         "What do they stand to lose if they refuse to change?",
         "At what moment do they choose to change, or refuse to?",
         "Who are they by the end, and what has it cost them?"},
        {"diaquestions", "How does your character talk to a stranger, and how to a close friend?",
         "Which words or phrases do they use more than anyone else?",
         "Which subjects do they avoid, and how do they dodge them?",
         "How does their voice change when they are angry or afraid?",
         "What do they say when they mean something else entirely?"},
        {"relquestions", "Who is the most important person in your character's life right now?",
         "Whom do they trust completely, and whom do they distrust?",
         "What do they give in relationships, and what do they expect in return?",
         "Which past relationship still affects how they treat people?",
         "How do they behave in a conflict with someone they love?"},
        {"psyquestions", "How did the issue first show itself, and at what age?",
         "How does it affect your character's daily life, work and relationships?",
         "Who knows about it, and how do they react?",
         "How does your character cope, and what makes it worse?",
         "How will the issue shape the story, and does your character change by the end?"}};

    // Ten per plot point: Set Up, Catalyst, First Turning Point, Post Turn, Mid-Point,
    // Post Mid-Point, Second Turning Point, Pre-Climax, Climax.
    static final String[] POINTS = {
        "Our Hero goes about an ordinary routine, good at the job but quietly dissatisfied with where life has stalled.",
        "Our Hero keeps a secret from everyone, including the Love Interest, who senses that something is wrong.",
        "Our Hero is the one everybody relies on, yet nobody ever asks what Our Hero wants.",
        "Our Hero has given up on an old dream and tells everyone that it no longer matters.",
        "Our Hero lives in the shadow of a past failure that the whole community still remembers.",
        "Our Hero and the Love Interest already know each other, but old friction keeps them at arm's length.",
        "Our Hero is new in town and does not yet understand the unwritten rules that the Bad Guy quietly enforces.",
        "Our Hero works for the Bad Guy without knowing what the Bad Guy really is.",
        "Our Hero is content with a small, safe life and avoids anything that looks like a risk.",
        "Our Hero is chasing a goal that seems important but is really a way of avoiding a deeper problem.",

        "A stranger arrives with news that turns Our Hero's plans upside down.",
        "Our Hero loses the one thing that kept life stable: a job, a home or a person.",
        "The Bad Guy makes a move that threatens someone Our Hero cares about.",
        "Our Hero meets the Love Interest at the worst possible moment.",
        "Our Hero discovers a letter, a file or an object that was never meant to be found.",
        "An accident suddenly puts Our Hero in charge of a problem nobody else will touch.",
        "Our Hero is offered an opportunity that is too good to refuse and too strange to trust.",
        "The Love Interest asks Our Hero for help with a problem that soon proves bigger than either of them.",
        "Our Hero witnesses something the Bad Guy did and is seen witnessing it.",
        "A deadline is set, and Our Hero has only days to act before everything is lost.",

        "Our Hero decides to stop waiting and takes the first step that cannot be undone.",
        "Our Hero leaves home to follow the only lead that remains.",
        "Our Hero openly defies the Bad Guy, and there is no going back.",
        "Our Hero agrees to work with the Love Interest, despite serious doubts.",
        "Our Hero breaks a rule that everyone has always obeyed and must live with the consequences.",
        "Our Hero accepts the challenge in public, so backing out now would mean losing face.",
        "Our Hero takes on a new identity or role to get closer to the truth.",
        "Our Hero makes a promise to someone who is counting on it, and the journey begins.",
        "The Bad Guy takes away Our Hero's last safe option and forces a choice.",
        "Our Hero crosses into an unfamiliar world where the old skills no longer work.",

        "Our Hero struggles to learn the rules of the new situation and makes embarrassing mistakes.",
        "Our Hero and the Love Interest are forced to spend time together and begin to see each other differently.",
        "Our Hero finds an unexpected ally who knows more than they admit.",
        "Our Hero wins a small victory that brings a dangerous sense of confidence.",
        "The Bad Guy tests Our Hero with a minor setback to find out how much of a threat Our Hero really is.",
        "Our Hero discovers a hidden talent that could change the outcome.",
        "Our Hero faces a series of trials that reveal who can be trusted.",
        "Our Hero learns a piece of the Bad Guy's history that makes the conflict more complicated.",
        "The Love Interest confides a secret that changes how Our Hero sees everything so far.",
        "Our Hero begins to enjoy the new life and forgets, for a while, what is at stake.",

        "Our Hero seems to win, but the victory reveals a much bigger problem.",
        "Our Hero suffers a sudden defeat that raises the stakes for everyone.",
        "Our Hero and the Love Interest finally admit their feelings, just as the danger becomes real.",
        "Our Hero learns the truth about the Bad Guy's plan and realises how little time is left.",
        "A trusted ally turns out to be working for the Bad Guy.",
        "Our Hero gets exactly what was wanted at the start and finds that it does not satisfy.",
        "The Bad Guy strikes openly for the first time, and the conflict becomes public.",
        "Our Hero discovers that the real goal is not the one being chased.",
        "Our Hero must choose between personal safety and doing the right thing.",
        "A clock starts ticking when the Bad Guy sets a deadline that cannot be ignored.",

        "The Bad Guy closes in, and Our Hero's allies begin to doubt the plan.",
        "Our Hero's greatest flaw causes a mistake that hurts the Love Interest.",
        "Pressure builds as every move Our Hero makes is answered by a stronger counter-move.",
        "Our Hero and the Love Interest quarrel, and the partnership starts to crack.",
        "Our Hero pushes harder, but in the old way, and it keeps failing.",
        "The Bad Guy offers Our Hero a deal that is tempting precisely because it is partly fair.",
        "Our Hero loses an important resource: money, reputation, shelter or a friend.",
        "Rumours turn the community against Our Hero.",
        "Our Hero learns that the Bad Guy has been one step ahead from the very beginning.",
        "The Love Interest is drawn into danger because of the choices Our Hero has made.",

        "Everything falls apart, and Our Hero is left alone with no plan.",
        "The Bad Guy wins a major victory, and Our Hero is blamed for it.",
        "Our Hero loses the Love Interest through a breakup, a betrayal or a capture.",
        "A mentor or friend is lost, and Our Hero must now go on without guidance.",
        "Our Hero faces the truth about the flaw that has been causing all this trouble.",
        "At the lowest point, Our Hero remembers why this mattered in the first place and finds a new way forward.",
        "Our Hero notices a clue that everyone overlooked and sees the whole situation in a new light.",
        "Our Hero is offered a way out and refuses it, choosing to finish the fight.",
        "The Love Interest says exactly what Our Hero needed to hear, and something shifts.",
        "Our Hero realises that the Bad Guy's weakness mirrors Our Hero's own.",

        "Our Hero gathers the remaining allies and lays out a bold new plan.",
        "Our Hero makes amends with the people who were hurt along the way.",
        "Our Hero and the Love Interest reconcile and agree to face the end together.",
        "Our Hero prepares in secret, using every lesson learned since the journey began.",
        "The Bad Guy sets a trap, confident that Our Hero will walk right into it.",
        "Our Hero sets out for the final confrontation, knowing that the odds are poor.",
        "An old rival unexpectedly offers Our Hero help.",
        "Our Hero lets go of a long-held belief that has been holding everything back.",
        "The Bad Guy makes one final offer, and Our Hero turns it down.",
        "Our Hero returns to the place where it all began and sees it with new eyes.",

        "Our Hero faces the Bad Guy directly and wins by using the very quality that once held Our Hero back.",
        "Our Hero gives up something precious to defeat the Bad Guy and save the Love Interest.",
        "Our Hero turns the Bad Guy's own plan against the Bad Guy.",
        "Our Hero and the Love Interest work together to outwit the Bad Guy at the last moment.",
        "Our Hero chooses mercy over revenge, and that choice breaks the Bad Guy's hold.",
        "Our Hero tells the truth in public, and the Bad Guy's power collapses.",
        "Our Hero loses the battle but wins what really mattered.",
        "Our Hero finally confronts the inner flaw, and the outer conflict is resolved along with it.",
        "The Bad Guy is defeated, and Our Hero returns home changed and ready for a new life.",
        "The Love Interest makes the decisive move, trusting the plan Our Hero made."};

    // name, p1..p3 (primary, dark to light), s1..s3 (secondary, dark to light), w, b, menu and frame opacity.
    static final String[][] THEMES = {
        {"Calm", "#6B7F99", "#8FA3BD", "#B7C6DA", "#A9AEB8", "#C9CDD5", "#E6E8EC", "#FFFFFF", "#202833", "195", "180"},
        {"CoolBlue", "#1F5FA8", "#3C7FD0", "#8DB8EC", "#9FB3CC", "#C3D3E6", "#E3ECF7", "#FFFFFF", "#0E1A2B", "195", "180"},
        {"Snow", "#8A9BB0", "#B5C3D3", "#DCE5EF", "#C8CDD3", "#E4E7EB", "#F7F8FA", "#FFFFFF", "#1E1E1E", "215", "200"},
        {"LightGrey", "#707070", "#9A9A9A", "#C4C4C4", "#B4B4B4", "#D2D2D2", "#ECECEC", "#FFFFFF", "#000000", "195", "180"},
        {"Teal", "#00707A", "#1A9AA3", "#7FCBD0", "#9DB9BB", "#C2D8D9", "#E2EFEF", "#FFFFFF", "#0A2224", "195", "180"},
        {"LightTabaco", "#8B5A2B", "#B07B45", "#D6A977", "#B9A58C", "#D5C4AE", "#EEE3D3", "#FFFDF7", "#2B1D10", "195", "180"},
        {"OliveGreen", "#556B2F", "#7A8F45", "#AEBE7A", "#A8AD8E", "#C9CDB2", "#E6E8D6", "#FFFFFF", "#1C2210", "195", "180"},
        {"LightPastelGreen", "#6FAF7F", "#96CCA3", "#C4E6CB", "#B3C7B7", "#D2E2D5", "#EDF6EF", "#FFFFFF", "#1A2A1E", "205", "190"},
        {"LightPastelRed", "#C0646B", "#DA9096", "#F1C2C5", "#C9B0B2", "#E2D0D1", "#F7ECED", "#FFFFFF", "#2E1416", "205", "190"},
        {"RainForest", "#1E5631", "#2E7D4A", "#6FB784", "#7C8F6E", "#A6B497", "#D2DBC5", "#FFFFFF", "#0B1A10", "185", "170"}};
    /**
     * These keys line up with columns 1 to 10 of each THEMES row, and column 0 is the theme name.
     * Every THEMES row therefore needs exactly one more entry than this array. Otherwise main's
     * th[i + 1] either runs off the row or leaves trailing columns unwritten.
     */
    static final String[] THEME_KEYS = {"p1", "p2", "p3", "s1", "s2", "s3", "w", "b", "menuOpacity", "frameOpacity"};

    /**
     * The object is written with standard Java serialisation, so it must be Serializable (HashMap,
     * String and Integer all are). The file can only be read back by deserialising it into the
     * same types. Try-with-resources closes the stream even when writing fails, and the
     * IOException then propagates to main and ends the run.
     */
    static void write(File dir, String name, Object o) throws IOException {
        // A FileOutputStream opened without the append flag truncates an existing file, so each
        // run fully replaces the previous output instead of adding to it.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, name)))) {
            // writeObject serialises the whole map with all its keys and values in one record. The
            // reader must call readObject once and cast the result to the matching map type.
            out.writeObject(o);
        }
    }

    /**
     * The outputs are independent of each other and are written in this fixed order. If one write
     * throws, the run stops, leaving the files written before it updated and the later ones
     * untouched.
     */
    public static void main(String[] args) throws IOException {
        // A relative path such as the default "data" is resolved against the working directory, so
        // where the program is started decides where the files end up.
        File dir = new File(args.length > 0 ? args[0] : "data");
        // If the directory already exists, mkdirs returns false and changes nothing. If it cannot
        // be created, the first write fails with FileNotFoundException, which is an IOException.
        dir.mkdirs();

        // Each of the 9 types gets 8 sections × 3 health levels, plus 3 arcs, plus 1 education
        // entry. That makes 28 keys per type and 252 in all.
        HashMap<String, String> std = new HashMap<>();
        // The loop index t is 0-based because it indexes the tables directly. Every key adds 1, so
        // keys run from type 1 to type 9.
        for (int t = 0; t < 9; t++) {
            // s[0] is the section letter, so health level h uses template s[h + 1]. For example,
            // type 1 at the unhealthy level (2) in section "C" is stored under "1H2C". There is no
            // partner here, so t is passed on both sides.
            for (String[] s : SECTIONS)
                for (int h = 0; h < 3; h++)
                    std.put((t + 1) + "H" + h + s[0], fill(s[h + 1], t, t));
            // Arc keys take the form "1A0K" to "9A2K", and direction a indexes ARC directly. The
            // "better" wording reads {G.*} from the growth type and the "worse" wording reads
            // {S.*} from the stress type.
            for (int a = 0; a < 3; a++)
                std.put((t + 1) + "A" + a + "K", fill(ARC[a], t, t));
            // There is a single education entry per type, for example "3EF" for the Achiever.
            std.put((t + 1) + "EF", fill(EDU, t, t));
        }
        // StdChar.dat is written as soon as its map is complete, so a later failure does not lose
        // it.
        write(dir, "StdChar.dat", std);

        // The map holds one entry per NOTES row, six in all, keyed by names such as
        // "perquestions".
        HashMap<String, String> notes = new HashMap<>();
        // copyOfRange drops element 0, which is the key, and joins the remaining questions with
        // "\n". The result has no trailing line break, so five questions give five lines.
        for (String[] n : NOTES)
            notes.put(n[0], String.join("\n", Arrays.copyOfRange(n, 1, n.length)));
        // notes.dat holds a serialised HashMap from box key to question text.
        write(dir, "notes.dat", notes);

        // The map covers all 81 ordered pairs, including the 9 same-type pairs. "2-5" and "5-2"
        // are therefore separate entries with their own texts.
        HashMap<String, String> rel = new HashMap<>();
        // The loops are 0-based for table access, while relKey gets 1-based types. For example, t
        // = 2 and o = 7 are stored under "3-8".
        for (int t = 0; t < 9; t++)
            for (int o = 0; o < 9; o++)
                rel.put(relKey(t + 1, o + 1), t == o ? fill(REL_SAME, t, o) : fill(REL[(2 * t + o) % 3], t, o)
                        + (GROW[t] == o + 1 ? REL_GROW : STRESS[t] == o + 1 ? REL_STRESS : ""));
        // relgen.dat holds a serialised HashMap from "type-type" keys to the relationship texts.
        write(dir, "relgen.dat", rel);

        // Each entry's key is its index plus 10. With ten texts per plot point in a fixed order,
        // key / 10 gives the plot point (1 to 9) and key % 10 gives the variant. For example, key
        // 53 is index 43, the fourth Mid-Point text.
        HashMap<Integer, String> points = new HashMap<>();
        // The keys are autoboxed to Integer, so a reader must look them up with Integer keys, not
        // Strings.
        for (int i = 0; i < POINTS.length; i++)
            points.put(i + 10, POINTS[i]);
        // points.dat holds the serialised HashMap<Integer, String>, with 90 entries for the
        // current table.
        write(dir, "points.dat", points);

        // This writes a serialised empty String, not an empty file, so reading it with readObject
        // returns "" rather than failing at the end of the stream.
        write(dir, "storynotes.dat", "");

        // One file is written per row, named from column 0. For example, the first row becomes
        // "Calm.theme", and a later row with the same name would overwrite it.
        for (String[] th : THEMES) {
            // In properties syntax a line starting with "#" is a comment, so this header names the
            // theme without adding a key.
            StringBuilder sb = new StringBuilder("# NimROD theme: " + th[0] + "\n");
            // Each line is a prefixed key, "=", and the matching column. For the Calm row the
            // first line ends in "p1=#6B7F99". A "#" inside a value stays part of the value,
            // because only a "#" at the start of a line begins a comment.
            for (int i = 0; i < THEME_KEYS.length; i++)
                sb.append("nimrodlf.").append(THEME_KEYS[i]).append('=').append(th[i + 1]).append('\n');
            // ISO-8859-1 is the encoding that Properties.load(InputStream) expects, and every
            // character written here is plain ASCII. Files.write creates the file or truncates an
            // existing one.
            Files.write(new File(dir, th[0] + ".theme").toPath(), sb.toString().getBytes(StandardCharsets.ISO_8859_1));
        }
        // With the current tables this prints "StdChar 252, notes 6, relgen 81, points 90, themes
        // 10" and the target directory. Any other count means a table or loop has changed.
        System.out.println("StdChar " + std.size() + ", notes " + notes.size() + ", relgen " + rel.size()
                + ", points " + points.size() + ", themes " + THEMES.length + " -> " + dir);
    }
}
