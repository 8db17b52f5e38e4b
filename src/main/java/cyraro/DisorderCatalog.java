/*
 * Maps a string code to fixed text about a disorder through one static method that keeps no state
 * between calls. Each of 84 numeric codes, 10 through 840 in steps of 10, yields a short label of
 * the form "Group->Disorder". The same number with a lowercase "a" appended yields a longer prose
 * description instead. The method walks a single if-else chain, all labels first and all
 * descriptions after, comparing the code by exact, case-sensitive string equality. A code that
 * matches no branch gives back the empty string, and a null code fails on the very first
 * comparison.
 */
package cyraro;

/**
 * Pure look-up of disorder code -> description.
 */
public final class DisorderCatalog {

    /**
     * Finds the result by testing iCategoryCode against each literal in turn with String.equals
     * and keeping the text of the first branch that matches. Matching is exact, so "10" and "10a"
     * are known keys while "10A", "010", " 10" and "10.0" all match nothing. A label code costs 1
     * to 84 comparisons and a description code 85 to 168. An unknown code runs all 168 before the
     * empty string comes back. The method reads no fields and writes nothing outside its local
     * variable, so separate calls do not affect each other.
     */
    public static String getDisorderDescription(String iCategoryCode) {
        // Holds the result for this call; because the branches form one if-else chain, at most one
        // branch assigns it.
        String CheckCategory;
        // Starting with the empty string means a code outside the 168 keys, including an empty
        // input, still returns a non-null value; callers can test for emptiness to spot an unknown
        // code.
        CheckCategory = "";

        // The argument itself receives the equals call, not the literal, so a null code throws
        // NullPointerException here and no branch runs.
        if (iCategoryCode.equals("10")) {
            // First label branch, matched on the first comparison. The text before "->" is the
            // group name, here the adjustment group, which spans codes 10 to 40. The description
            // for the same number sits at "10a", 84 branches further down the chain.
            CheckCategory = "Adjustment Disorders->Adjustment Disorder with Anxiety";
        } else if (iCategoryCode.equals("20")) {
            // Matched on the second comparison, after "10" fails; "20a" gives the prose for this
            // same label.
            CheckCategory = "Adjustment Disorders->Adjustment Disorder with Disturbance of Conduct";
        } else if (iCategoryCode.equals("30")) {
            // Codes step by 10, so an in-between value such as "25" or "35" matches no branch and
            // returns the empty string rather than the nearest label.
            CheckCategory = "Adjustment Disorders->Adjustment Disorder with Disturbance of Emotions";
        } else if (iCategoryCode.equals("40")) {
            // Last of the four adjustment labels; their four descriptions, "10a" to "40a", open
            // with nearly the same paragraph.
            CheckCategory = "Adjustment Disorders->Adjustment Disorder with Depressed Mood";
        } else if (iCategoryCode.equals("50")) {
            // The group changes here: anxiety labels run over ten codes, 50 through 140, each
            // prefixed "Anxiety Disorders->".
            CheckCategory = "Anxiety Disorders->Acute Stress Disorder";
        } else if (iCategoryCode.equals("60")) {
            // Worked trace: "60" fails the five tests for 10 through 50 and matches on the sixth
            // comparison, while "60a" fails 89 tests and matches on the 90th.
            CheckCategory = "Anxiety Disorders->Agoraphobia";
        } else if (iCategoryCode.equals("70")) {
            // Each label holds exactly one "->", so splitting this text on it gives two parts,
            // "Anxiety Disorders" and the disorder name.
            CheckCategory = "Anxiety Disorders->Anxiety Disorder Due to Medical Condition";
        } else if (iCategoryCode.equals("80")) {
            // Label and description for one number are separate literals, so renaming the disorder
            // here leaves the "80a" text unchanged; the two must be edited together to stay
            // consistent.
            CheckCategory = "Anxiety Disorders->Generalized Anxiety Disorder";
        } else if (iCategoryCode.equals("90")) {
            // Ninth comparison; equals does no trimming, so " 90" or "90 " never matches here.
            CheckCategory = "Anxiety Disorders->Obsessive Compulsive Disorder";
        } else if (iCategoryCode.equals("100")) {
            // Three-digit codes begin here; the comparison is on characters, not numeric value, so
            // "0100" and "100.0" are not equal to "100".
            CheckCategory = "Anxiety Disorders->Panic Disorder with Agoraphobia";
        } else if (iCategoryCode.equals("110")) {
            // Labels 100 and 110 differ only in with/without wording; their descriptions share the
            // first paragraph and part ways in the second.
            CheckCategory = "Anxiety Disorders->Panic Disorder without Agoraphobia";
        } else if (iCategoryCode.equals("120")) {
            // Eleven failed tests, for 10 through 110, come before this match on the twelfth.
            CheckCategory = "Anxiety Disorders->Posttraumatic Stress Disorder";
        } else if (iCategoryCode.equals("130")) {
            // Thirteenth comparison; as with every label, no whitespace surrounds the "->"
            // separator.
            CheckCategory = "Anxiety Disorders->Social Phobia";
        } else if (iCategoryCode.equals("140")) {
            // Last anxiety label, the fourteenth comparison; the next code, 150, opens another
            // group.
            CheckCategory = "Anxiety Disorders->Specific Phobia";
        } else if (iCategoryCode.equals("150")) {
            // Dissociative labels occupy four codes, 150 through 180.
            CheckCategory = "Dissociative Disorders->Depersonalization Disorder";
        } else if (iCategoryCode.equals("160")) {
            // Sixteenth comparison; its prose sits at "160a", matched on comparison 100.
            CheckCategory = "Dissociative Disorders->Dissociative Amnesia";
        } else if (iCategoryCode.equals("170")) {
            // Seventeenth comparison; its prose is at "170a".
            CheckCategory = "Dissociative Disorders->Dissociative Fugue";
        } else if (iCategoryCode.equals("180")) {
            // Last dissociative label, comparison 18.
            CheckCategory = "Dissociative Disorders->Dissociative Identity Disorder";
        } else if (iCategoryCode.equals("190")) {
            // The eating group has only two codes, 190 and 200, the smallest group here.
            CheckCategory = "Eating Disorders->Anorexia Nervosa";
        } else if (iCategoryCode.equals("200")) {
            // Comparison 20; the code after it, 210, starts another group.
            CheckCategory = "Eating Disorders->Bulimia Nervosa";
        } else if (iCategoryCode.equals("210")) {
            // Impulse-control labels run over five codes, 210 through 250. The group name contains
            // a hyphen, so splitting on a lone "-" would cut it in two, while splitting on "->"
            // keeps it whole.
            CheckCategory = "Impulse-Control Disorders->Intermittent Explosive Disorder";
        } else if (iCategoryCode.equals("220")) {
            // Comparison 22.
            CheckCategory = "Impulse-Control Disorders->Kleptomania";
        } else if (iCategoryCode.equals("230")) {
            // Comparison 23; its prose at "230a" is a single paragraph with no line breaks.
            CheckCategory = "Impulse-Control Disorders->Pathological Gambling";
        } else if (iCategoryCode.equals("240")) {
            // Comparison 24.
            CheckCategory = "Impulse-Control Disorders->Pyromania";
        } else if (iCategoryCode.equals("250")) {
            // Last impulse-control label, comparison 25.
            CheckCategory = "Impulse-Control Disorders->Trichotillomania";
        } else if (iCategoryCode.equals("260")) {
            // Mood labels cover seven codes, 260 through 320.
            CheckCategory = "Mood Disorders->Bipolar I Disorder";
        } else if (iCategoryCode.equals("270")) {
            // Comparison 27; labels 260 and 270 differ only in the numeral, and so do the opening
            // paragraphs of their descriptions.
            CheckCategory = "Mood Disorders->Bipolar II Disorder";
        } else if (iCategoryCode.equals("280")) {
            // Comparison 28.
            CheckCategory = "Mood Disorders->Cyclothymic Disorder";
        } else if (iCategoryCode.equals("290")) {
            // Comparison 29; its prose is at "290a", matched on comparison 113.
            CheckCategory = "Mood Disorders->Depressive Disorder";
        } else if (iCategoryCode.equals("300")) {
            // Comparison 30.
            CheckCategory = "Mood Disorders->Dysthymic Disorder";
        } else if (iCategoryCode.equals("310")) {
            // Labels 290 and 310 both name depressive disorders but stay distinct keys with
            // separate descriptions; only the exact code decides which comes back.
            CheckCategory = "Mood Disorders->Major Depressive Disorder";
        } else if (iCategoryCode.equals("320")) {
            // Last mood label, comparison 32.
            CheckCategory = "Mood Disorders->Mood Disorder Due to Medical Condition";
        } else if (iCategoryCode.equals("330")) {
            // Personality labels span ten codes, 330 through 420.
            CheckCategory = "Personality Disorders->Antisocial Personality Disorder";
        } else if (iCategoryCode.equals("340")) {
            // Comparison 34.
            CheckCategory = "Personality Disorders->Avoidant Personality Disorder";
        } else if (iCategoryCode.equals("350")) {
            // Comparison 35; its prose at "350a" holds two paragraphs.
            CheckCategory = "Personality Disorders->Borderline Personality Disorder";
        } else if (iCategoryCode.equals("360")) {
            // Comparison 36.
            CheckCategory = "Personality Disorders->Dependent Personality Disorder";
        } else if (iCategoryCode.equals("370")) {
            // Comparison 37.
            CheckCategory = "Personality Disorders->Histrionic Personality Disorder";
        } else if (iCategoryCode.equals("380")) {
            // Comparison 38.
            CheckCategory = "Personality Disorders->Narcissistic Personality Disorder";
        } else if (iCategoryCode.equals("390")) {
            // This label shares most words with the anxiety label at 90. A substring search for
            // "Obsessive" would find both, while an exact code lookup never mixes them.
            CheckCategory = "Personality Disorders->Obsessive-Compulsive Personality Disorder";
        } else if (iCategoryCode.equals("400")) {
            // Comparison 40; its prose at "400a" has two paragraphs.
            CheckCategory = "Personality Disorders->Paranoid Personality Disorder";
        } else if (iCategoryCode.equals("410")) {
            // Comparison 41.
            CheckCategory = "Personality Disorders->Schizoid Personality Disorder";
        } else if (iCategoryCode.equals("420")) {
            // Last personality label, comparison 42.
            CheckCategory = "Personality Disorders->Schizotypal Personality Disorder";
        } else if (iCategoryCode.equals("430")) {
            // Psychotic labels cover ten codes, 430 through 520.
            CheckCategory = "Psychotic Disorders->Brief Psychotic Disorder";
        } else if (iCategoryCode.equals("440")) {
            // Comparison 44.
            CheckCategory = "Psychotic Disorders->Delusional Disorder";
        } else if (iCategoryCode.equals("450")) {
            // Comparison 45.
            CheckCategory = "Psychotic Disorders->Psychotic Disorder Due to Medical Condition";
        } else if (iCategoryCode.equals("460")) {
            // Codes 460 through 500 are the five labels with a comma in their text, so storing
            // labels in comma-separated form would need quoting for them.
            CheckCategory = "Psychotic Disorders->Schizophrenia, Catatonic Type";
        } else if (iCategoryCode.equals("470")) {
            // Comparison 47.
            CheckCategory = "Psychotic Disorders->Schizophrenia, Disorganized Type";
        } else if (iCategoryCode.equals("480")) {
            // Comparison 48.
            CheckCategory = "Psychotic Disorders->Schizophrenia, Paranoid Type";
        } else if (iCategoryCode.equals("490")) {
            // Comparison 49.
            CheckCategory = "Psychotic Disorders->Schizophrenia, Residual Type";
        } else if (iCategoryCode.equals("500")) {
            // Comparison 50; its prose at "500a" has two paragraphs.
            CheckCategory = "Psychotic Disorders->Schizophrenia, Undifferentiated Type";
        } else if (iCategoryCode.equals("510")) {
            // Comparison 51.
            CheckCategory = "Psychotic Disorders->Schizophreniform Disorder";
        } else if (iCategoryCode.equals("520")) {
            // Last psychotic label, comparison 52.
            CheckCategory = "Psychotic Disorders->Shared Psychotic Disorder";
        } else if (iCategoryCode.equals("530")) {
            // Sexual labels form the largest group: eighteen codes, 530 through 700.
            CheckCategory = "Sexual Disorders->Dyspareunia";
        } else if (iCategoryCode.equals("540")) {
            // Comparison 54.
            CheckCategory = "Sexual Disorders->Exhibitionism";
        } else if (iCategoryCode.equals("550")) {
            CheckCategory = "Sexual Disorders->Female Orgasmic Disorder";
        } else if (iCategoryCode.equals("560")) {
            // Comparison 56.
            CheckCategory = "Sexual Disorders->Female Sexual Arousal Disorder";
        } else if (iCategoryCode.equals("570")) {
            CheckCategory = "Sexual Disorders->Fetishism";
        } else if (iCategoryCode.equals("580")) {
            CheckCategory = "Sexual Disorders->Frotteurism";
        } else if (iCategoryCode.equals("590")) {
            // Comparison 59; its prose at "590a" has two paragraphs.
            CheckCategory = "Sexual Disorders->Gender Identity Disorder";
        } else if (iCategoryCode.equals("600")) {
            CheckCategory = "Sexual Disorders->Hypoactive Sexual Desire Disorder";
        } else if (iCategoryCode.equals("610")) {
            CheckCategory = "Sexual Disorders->Male Erectile Disorder";
        } else if (iCategoryCode.equals("620")) {
            CheckCategory = "Sexual Disorders->Male Orgasmic Disorder";
        } else if (iCategoryCode.equals("630")) {
            // Comparison 63.
            CheckCategory = "Sexual Disorders->Pedophilia";
        } else if (iCategoryCode.equals("640")) {
            CheckCategory = "Sexual Disorders->Premature Ejaculation";
        } else if (iCategoryCode.equals("650")) {
            CheckCategory = "Sexual Disorders->Sexual Aversion Disorder";
        } else if (iCategoryCode.equals("660")) {
            CheckCategory = "Sexual Disorders->Sexual Masochism";
        } else if (iCategoryCode.equals("670")) {
            // Comparison 67.
            CheckCategory = "Sexual Disorders->Sexual Sadism";
        } else if (iCategoryCode.equals("680")) {
            CheckCategory = "Sexual Disorders->Transvestic Fetishism";
        } else if (iCategoryCode.equals("690")) {
            CheckCategory = "Sexual Disorders->Vaginismus";
        } else if (iCategoryCode.equals("700")) {
            // Last sexual label; 69 failed tests come before it matches on the 70th.
            CheckCategory = "Sexual Disorders->Voyeurism";
        } else if (iCategoryCode.equals("710")) {
            // Sleep labels cover eight codes, 710 through 780.
            CheckCategory = "Sleep Disorders->Breathing-Related Sleep Disorder";
        } else if (iCategoryCode.equals("720")) {
            // Comparison 72.
            CheckCategory = "Sleep Disorders->Circadian Rhythm Sleep Disorder";
        } else if (iCategoryCode.equals("730")) {
            CheckCategory = "Sleep Disorders->Narcolepsy";
        } else if (iCategoryCode.equals("740")) {
            // Comparison 74.
            CheckCategory = "Sleep Disorders->Nightmare Disorder";
        } else if (iCategoryCode.equals("750")) {
            CheckCategory = "Sleep Disorders->Hypersomnia";
        } else if (iCategoryCode.equals("760")) {
            // Comparison 76.
            CheckCategory = "Sleep Disorders->Insomnia";
        } else if (iCategoryCode.equals("770")) {
            CheckCategory = "Sleep Disorders->Sleep Terror Disorder";
        } else if (iCategoryCode.equals("780")) {
            // Last sleep label, comparison 78.
            CheckCategory = "Sleep Disorders->Sleepwalking Disorder";
        } else if (iCategoryCode.equals("790")) {
            // Somatoform labels, the final group, span six codes, 790 through 840.
            CheckCategory = "Somatoform Disorders->Body Dysmorphic Disorder";
        } else if (iCategoryCode.equals("800")) {
            CheckCategory = "Somatoform Disorders->Conversion Disorder";
        } else if (iCategoryCode.equals("810")) {
            // Comparison 81.
            CheckCategory = "Somatoform Disorders->Hypochondriasis";
        } else if (iCategoryCode.equals("820")) {
            CheckCategory = "Somatoform Disorders->Pain Disorder with Psychological Features";
        } else if (iCategoryCode.equals("830")) {
            // Comparison 83.
            CheckCategory = "Somatoform Disorders->Somatization Disorder";
        } else if (iCategoryCode.equals("840")) {
            // The 84th and last label branch. Every description key comes after it, so a
            // description code always needs at least 84 failed tests first.
            CheckCategory = "Somatoform Disorders->Undifferentiated Somatoform Disorder";
        } else if (iCategoryCode.equals("10a")) {
            // Description keys add a lowercase "a" to the label number, and "10A" matches nothing.
            // The text holds two paragraphs joined by two CRLF pairs, which show as a blank line
            // where CRLF is honoured. The ’ in "stressor’s" is a typographic apostrophe outside
            // ASCII, so it only comes out right if the source is compiled with the encoding it was
            // saved in.
            CheckCategory = "An adjustment disorder is when a person has difficulty adjusting to a big change in his or her life or is having difficulty dealing with a past stressor. A stressor is anything that causes a great deal of stress in the person's life, positive or negative, like getting married or losing a job or loved one. The stressor’s over, but the person is still being affected by the change. This character may not realize the past stressor is causing the condition." + "\r\n" + "\r\n" + "People with the anxiety version of the disorder show marked distress in excess of what would be expected from exposure to the stressor or things that remind them of the stressor, including anxiety, nervousness, fear, difficulty concentrating or remembering things and feeling overwhelmed and sometimes panicked. ";
        } else if (iCategoryCode.equals("20a")) {
            // Comparison 86. The shared opening paragraph ends with a space before the CRLF pairs,
            // unlike "10a", so the two openings are not equal as strings even though the words
            // match.
            CheckCategory = "An adjustment disorder is when a person has difficulty adjusting to a big change in his or her life or is having difficulty dealing with a past stressor. A stressor is anything that causes a great deal of stress in the person's life, positive or negative, like getting married or losing a job or loved one. The stressor’s over, but the person is still being affected by the change. This character may not realize the past stressor is causing the condition. " + "\r\n" + "\r\n" + "People with this version of the disorder show marked distress in excess of what would be expected from exposure to the stressor or things that remind them of the stressor, including behavioral problems like violence and impulsive behavior. This character may vandalize property and get into fights.";
        } else if (iCategoryCode.equals("30a")) {
            // Comparison 87; the same opening paragraph again, followed by a second paragraph
            // naming both depression and anxiety symptoms.
            CheckCategory = "An adjustment disorder is when a person has difficulty adjusting to a big change in his or her life or is having difficulty dealing with a past stressor. A stressor is anything that causes a great deal of stress in the person's life, positive or negative, like getting married or losing a job or loved one. The stressor’s over, but the person is still being affected by the change. This character may not realize the past stressor is causing the condition. " + "\r\n" + "\r\n" + "People with this version of the disorder show marked distress in excess of what would be expected from exposure to the stressor or things that remind them of the stressor, including symptoms of depression and anxiety as well as behavioral problems.";
        } else if (iCategoryCode.equals("40a")) {
            // Last adjustment description, comparison 88; any change to the shared opening has to
            // be repeated in "10a" through "40a".
            CheckCategory = "An adjustment disorder is when a person has difficulty adjusting to a big change in his or her life or is having difficulty dealing with a past stressor. A stressor is anything that causes a great deal of stress in the person's life, positive or negative, like getting married or losing a job or loved one. The stressor’s over, but the person is still being affected by the change. This character may not realize the past stressor is causing the condition. " + "\r\n" + "\r\n" + "People with the depression version of the disorder show marked distress in excess of what would be expected from exposure to the stressor or things that remind them of the stressor, including feeling depressed, tearful and hopeless, and they may not take pleasure in the things they used to enjoy.";
        } else if (iCategoryCode.equals("50a")) {
            // Worked trace: "50a" fails all 84 label tests and the four adjustment description
            // tests, so it matches on comparison 89.
            CheckCategory = "Acute stress disorder is when someone has been exposed to a traumatic event in which a person experienced, witnessed or was confronted with an event that involved actual or threatened death or serious injury of self or others. Either while experiencing or after experiencing the distressing event, the person may have a sense of numbing, detachment or absence of emotional responsiveness, a reduction in awareness of his or her or the inability to recall important aspects of the traumatic event. " + "\r\n" + "\r\n" + "The traumatic event is re-experienced through recurrent images, thoughts, dreams, illusions, flashback episodes or a sense of reliving the experience. This character avoids anything that arouses recollections of the trauma. This character is also anxious and has difficulty sleeping, irritability, poor concentration, hyper-vigilance, exaggerated startle response and motor restlessness. ";
        } else if (iCategoryCode.equals("60a")) {
            // One paragraph with no CRLF, so splitting on CRLF gives one part here but three for
            // "50a", counting the empty part between the two breaks. The text ends with a space
            // that is part of the returned value.
            CheckCategory = "A person with Agoraphobia experiences anxiety about being in places or situations from which escape might be difficult or embarrassing. Agoraphobic fears typically involve an exaggerated fear of being outside the home alone, being in a crowd or standing in a line, being on a bridge or traveling in a bus, train or automobile. These situations are usually avoided or, if endured, may cause mild to severe distress and anxiety. ";
        } else if (iCategoryCode.equals("70a")) {
            // Comparison 91; a single paragraph, and "condition’s" holds a non-ASCII apostrophe.
            CheckCategory = "Anxiety disorders are generally characterized by fear/apprehension, obsessions, fear of loss of control and physiological symptoms severe enough to interfere with social or occupational functioning. With this form of anxiety disorder, the anxiety is caused by a medical condition. Although a lot of medical conditions cause anxiety, the anxiety in this case is out of proportion to the condition’s severity and actually becomes a disorder of its own.";
        } else if (iCategoryCode.equals("80a")) {
            // Comparison 92; a single paragraph ending in a trailing space.
            CheckCategory = "GAD is much more than the normal anxiety people experience day to day. It's chronic and exaggerated worry and tension, even though nothing seems to provoke it. Having this disorder means always anticipating disaster, often worrying excessively about health, money, family or work. People with GAD also seem unable to relax. They often have trouble falling or staying asleep and are easily fatigued. Their worries may be accompanied by physical symptoms, especially trembling, twitching, muscle tension, headaches, irritability, sweating or hot flashes. ";
        } else if (iCategoryCode.equals("90a")) {
            // Comparison 93. The escaped quotes around "rituals," become plain double-quote
            // characters in the returned text, so code that embeds it in quoted formats must
            // escape them.
            CheckCategory = "OCD is characterized by recurrent, unwanted thoughts (obsessions) and/or repetitive behaviors (compulsions). Repetitive behaviors such as hand-washing, counting, checking or cleaning are often performed with the hope of preventing obsessive thoughts or making them go away. Performing these so-called \"rituals,\" however, provides only temporary relief, and not performing them markedly increases anxiety. " + "\r\n" + "\r\n" + "Along with the rituals, this character is preoccupied with details, rules, lists, order, organization and schedules and shows perfectionism. He or she is excessively devoted to work and productivity to the exclusion of leisure activities and friendships, is inflexible about matters of morality, ethics or values and is reluctant to delegate tasks or to work with others unless they submit to exactly his or her way of doing things.";
        } else if (iCategoryCode.equals("100a")) {
            // "100a" and "110a" share the opening paragraph as separate copies; editing one leaves
            // the other unchanged.
            CheckCategory = "People with panic disorder have feelings of terror that strike suddenly and repeatedly with no warning. They can't predict when an attack will occur, and many develop intense anxiety between episodes, worrying when and where the next one will strike. While most attacks average a couple of minutes, occasionally they can go on for up to 10 minutes. " + "\r\n" + "\r\n" + "People with the Agoraphobic version of this disorder may avoid any situation they fear would make them feel helpless if a panic attack occurs. When people's lives become so restricted by the disorder, as happens in about one-third of all people with panic disorder, the condition is called agoraphobia. A tendency toward panic disorder and agoraphobia runs in families. ";
        } else if (iCategoryCode.equals("110a")) {
            // Comparison 95; the second paragraph holds the wording that separates this case from
            // "100a".
            CheckCategory = "People with panic disorder have feelings of terror that strike suddenly and repeatedly with no warning. They can't predict when an attack will occur, and many develop intense anxiety between episodes, worrying when and where the next one will strike. While most attacks average a couple of minutes, occasionally they can go on for up to 10 minutes. " + "\r\n" + "\r\n" + "People with this disorder may be able to confront a feared situation only if accompanied by a spouse or other trusted person. Basically, they avoid any situation they fear would make them feel helpless if a panic attack occurs. ";
        } else if (iCategoryCode.equals("120a")) {
            // Comparison 96; two paragraphs, the first of several sentences.
            CheckCategory = "PTSD is a debilitating condition that follows a terrifying event. Often, people with PTSD have persistent frightening thoughts and memories of their ordeal and feel emotionally numb, especially with people they were once close to. Some people with PTSD repeatedly relive the trauma in the form of nightmares and disturbing recollections during the day. They may also experience sleep problems, depression, feeling detached or numb or being easily startled. Seeing things that remind them of the incident may be very distressing, which could lead them to avoid certain places or situations that bring back those memories. " + "\r\n" + "\r\n" + "Symptoms may be mild or severe. People may become easily irritated or have violent outbursts. A person having a flashback, which can come in the form of images, sounds, smells or feelings, usually believes that the traumatic event is happening all over again. ";
        } else if (iCategoryCode.equals("130a")) {
            // Comparison 97; two paragraphs, with a trailing space after each.
            CheckCategory = "Social phobia is an intense fear of becoming humiliated in social situations, specifically of being embarrassed in front of other people. A person with this disorder tends to think that other people are very competent in public and that they are not. Small mistakes may seem much more exaggerated than they really are. Blushing itself may seem painfully embarrassing and they feel as though all eyes are focused on them. Sometimes social phobia involves a general fear of social situations such as parties. More rarely, it may involve a fear of using a public restroom, eating out, talking on the phone or writing in the presence of other people, such as when signing a check. " + "\r\n" + "\r\n" + "Social phobia disrupts normal life, interfering with career or social relationships. The person recognizes that the fear is excessive or unreasonable. ";
        } else if (iCategoryCode.equals("140a")) {
            // Comparison 98; the first paragraph uses " - " as a dash inside the sentence, not as
            // a separator.
            CheckCategory = "A Specific Phobia is an intense, irrational fear of specific things or situations - dogs, closed-in places, heights, escalators, tunnels, highway driving, water, flying, and injuries involving blood are a few of the more common ones. People with phobias realize their fears are irrational, but often facing or even thinking about facing, the feared object or situation brings on a panic attack or severe anxiety. " + "\r\n" + "\r\n" + "The avoidance, anxious anticipation or distress in the feared situation interferes significantly with the person's normal routine, occupational functioning or social activities or relationships or there is marked distress about having the phobia. ";
        } else if (iCategoryCode.equals("150a")) {
            // Comparison 99; a single paragraph.
            CheckCategory = "This disorder is indicated by a persistent or recurrent experience of feeling detached from one's mental processes or body - like he or she is in a dream. The depersonalization causes clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("160a")) {
            // Comparison 100; a single paragraph.
            CheckCategory = "A person with this disorder experiences one or more episodes of inability to recall important personal information, usually of a traumatic or stressful nature, that is too extensive to be explained by ordinary forgetfulness. The symptoms cause clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("170a")) {
            // Comparison 101. Some sentences are separated by two spaces, and these are returned
            // as they stand.
            CheckCategory = "A person with this disorder experiences sudden, unexpected travel away from home or one's customary place of work, with inability to recall one's past.  He or she is confused about personal identity or assumes a new identity - partial or complete.  The symptoms cause clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("180a")) {
            // Comparison 102; a single paragraph with double spaces between sentences.
            CheckCategory = "This disorder involves the presence of two or more distinct identities or personality states each with its own relatively enduring pattern of perceiving, relating to, and thinking about the environment and self.  At least two of these identities or personality states recurrently take control of the person's behavior. ";
        } else if (iCategoryCode.equals("190a")) {
            // The one description with two paragraph breaks, giving three paragraphs, so a split
            // on a blank line yields three parts here.
            CheckCategory = "People who suffer from this disorder intentionally starve themselves. The disorder involves extreme weight loss. Many people with the disorder look emaciated but are convinced they are overweight . " + "\r\n" + "\r\n" + "Food and weight become obsessions. For some, the compulsion shows up in strange eating rituals or the refusal to eat in front of others. It is not uncommon for people with anorexia to collect recipes and prepare gourmet feasts for family and friends, but not partake in the meals themselves. They may adhere to strict exercise routines to keep weight off. " + "\r\n" + "\r\n" + "The individual suffering from this disorder believes that their body weight, shape and size is directly related to how good they feel about themselves and their worth as a human being. Persons with this disorder often deny the seriousness of their condition and can not objectively evaluate their own weight. ";
        } else if (iCategoryCode.equals("200a")) {
            // Comparison 104; two paragraphs.
            CheckCategory = "People with bulimia nervosa consume large amounts of food and then rid their bodies of the excess calories by vomiting, abusing laxatives or diuretics, taking enemas or exercising obsessively. Some use a combination of all these forms of purging. Because many individuals with bulimia binge and purge in secret and maintain normal or above normal body weight, they can often successfully hide their problem from others for years. " + "\r\n" + "\r\n" + "A person's self-image is usually directly correlated with their weight, with a great deal of attention focused on how their body looks. ";
        } else if (iCategoryCode.equals("210a")) {
            // Comparison 105; a double space after "property." is kept in the returned text.
            CheckCategory = "This disorder is indicated by aggressive impulses that result in serious assaultive acts or destruction of property.  The degree of aggressiveness expressed during the episodes is grossly out of proportion to any precipitating psychosocial stressors. This character experiences marked distress or interpersonal difficulty resulting from this disorder.";
        } else if (iCategoryCode.equals("220a")) {
            // Comparison 106; "It’s" contains a non-ASCII apostrophe that depends on the source
            // encoding.
            CheckCategory = "This disorder is when a person experiences repeated failure to resist impulses to steal objects that are not needed for personal use or for their monetary value. This character usually feels an increasing sense of tension immediately before committing the theft and pleasure, gratification or relief at the time of committing the theft. " + "\r\n" + "\r\n" + "The stealing is not committed to express anger or vengeance and is not in response to a delusion or a hallucination.  It’s simply a compulsion to steal.";
        } else if (iCategoryCode.equals("230a")) {
            // Comparison 107; a single paragraph.
            CheckCategory = "A person with this disorder is preoccupied with gambling, including reliving past gambling experiences, planning the next venture or thinking of ways to get money with which to gamble. He or she needs to gamble with increasing amounts of money in order to achieve the desired excitement and has repeated unsuccessful efforts to control, cut back or stop gambling. This character gambles as a way of escaping from problems and lies to others to conceal the extent of involvement with gambling. Often someone with this disorder has jeopardized or lost a significant relationship, job or educational or career opportunity because of gambling. ";
        } else if (iCategoryCode.equals("240a")) {
            // Comparison 108; two paragraphs.
            CheckCategory = "People with this disorder are guilty of deliberate and purposeful fire setting on more than one occasion. They are fascinated by fire and often feel pleasure, gratification or relief when setting fires or when witnessing or participating in their aftermath. " + "\r\n" + "\r\n" + "The fire setting is not done for monetary gain, as an expression of sociopolitical ideology, to conceal criminal activity, to express anger or vengeance, to improve one's living circumstances, in response to a delusion or hallucination or as a result of impaired judgment.";
        } else if (iCategoryCode.equals("250a")) {
            // The first paragraph ends with two spaces before the CRLF pairs, so trimming a
            // paragraph changes its length by two.
            CheckCategory = "People with this disorder obsessively pull on their hair until there is noticeable hair loss. They usually feel an increasing sense of tension immediately before pulling out the hair or when attempting to resist the behavior and feel pleasure, gratification or relief when pulling out the hair.  " + "\r\n" + "\r\n" + "Although this behavior may be normal in some people as a comfort habit, when it begins to cause clinically significant distress or impairment in social, occupational or other important areas of functioning it is considered an anxiety disorder.";
        } else if (iCategoryCode.equals("260a")) {
            // "260a" and "270a" open with the same first paragraph and differ only in the second.
            CheckCategory = "People with this disorder experience severe mood swings from extreme depression to exaggerated happiness. This is also known as manic-depressive illness. The individual's mood usually swings from overly energetic and irritable (mania) to sad and hopeless (depression) and then back again, with periods of normal moods between. " + "\r\n" + "\r\n" + "Experience of psychotic symptoms such as hallucinations or paranoia indicates Bipolar I Disorder; the presence of such symptoms rules out Bipolar II.";
        } else if (iCategoryCode.equals("270a")) {
            // Comparison 111; the second paragraph contains a double space after "less severe.".
            CheckCategory = "People with this disorder experience severe mood swings from extreme depression to exaggerated happiness. This is also known as manic-depressive illness. The individual's mood usually swings from overly energetic and irritable (mania) to sad and hopeless (depression) and then back again, with periods of normal moods between. " + "\r\n" + "\r\n" + "A person with Bipolar II experiences hypomanic episodes but not manic episodes. Hypomania is a condition similar to mania but less severe.  Hypomania generally does not impair a person's daily functioning or cause the need for hospitalization while manic episodes do.";
        } else if (iCategoryCode.equals("280a")) {
            // The second paragraph starts with a space after the line breaks, which appears as an
            // indent where the text is shown verbatim.
            CheckCategory = "This disorder is a chronic bipolar disorder consisting of short periods of mild depression and short periods of hypomania. Hypomania is a condition similar to mania but less severe. The symptoms are similar with elevated mood, increased activity, decreased need for sleep, grandiosity and racing thoughts. These symptoms may last a few days to a number of weeks. The onset is separated by short periods of normal mood. " + "\r\n" + "\r\n" + " The symptoms cause clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("290a")) {
            // Comparison 113; a single paragraph.
            CheckCategory = "The main feature of Major Depression is either an unpleasant mood (feeling down, irritable or apprehensive) or a loss of pleasure in normally enjoyable activities. Contrary to popular thought, this second feature, loss of enjoyment is the main symptom described by many depressed people, rather than the more well known unpleasant mood.";
        } else if (iCategoryCode.equals("300a")) {
            // Comparison 114; a single paragraph ending in a trailing space.
            CheckCategory = "This disorder is characterized by an overwhelming and chronic state of depression, exhibited by a depressed mood for most of the days, for more days than not, for at least 2 years. Behavior includes poor appetite or overeating, insomnia or hypersomnia, low energy or fatigue, low self-esteem, poor concentration and difficulty making decisions and feelings of hopelessness. The symptoms must cause significant distress or impairment in social, occupational, educational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("310a")) {
            // Comparison 115; a single paragraph with no trailing space.
            CheckCategory = "A person who suffers from a major depressive episode sufferers a depressed mood or a loss of interest or pleasure in daily. This mood represents a change from the person's normal mood and social, occupational, educational or other important functioning is also be negatively impaired by the change in mood. Symptoms include loss of pleasure in almost all activities most of the day, significant weight loss, insomnia or hypersomnia, feelings of worthlessness, diminished ability to think or concentrate, recurrent thoughts of death and possibly a suicide attempt or a specific plan for committing suicide.";
        } else if (iCategoryCode.equals("320a")) {
            // Comparison 116.
            CheckCategory = "A person with this disorder has significant disturbances in mood that include depressed mood and/or mood that is euphoric, heightened or irritable. The person's symptoms are directly related to the presence of a medical condition and the symptoms are a cause of great distress or difficulty in functioning at home, work or other important areas.";
        } else if (iCategoryCode.equals("330a")) {
            // Comparison 117; personality descriptions start here and run to "420a".
            CheckCategory = "This disorder is characterized by a long-standing pattern of disregard for other people's rights, often crossing the line and violating those rights. This pattern of behavior includes a failure to conform to lawful behaviors, impulsivity or failure to plan ahead. This character also experiences irritability and aggressiveness, reckless disregard for safety of self or others and repeated failure to sustain consistent work behavior or honor financial obligations. He or she also has a complete lack of remorse.";
        } else if (iCategoryCode.equals("340a")) {
            // Comparison 118; a single paragraph.
            CheckCategory = "This disorder is characterized by a long-standing and complex pattern of feelings of inadequacy, extreme sensitivity to what other people think about them and social inhibition. Symptoms include avoiding occupational activities that involve significant interpersonal contact, an unwillingness to get involved with people unless certain of being liked and restraint within intimate relationships because of the fear of being shamed or ridiculed. He or she has a self image of being socially inept, personally unappealing and inferior to others.";
        } else if (iCategoryCode.equals("350a")) {
            // Comparison 119; two paragraphs.
            CheckCategory = "A person who suffers from this disorder has instable interpersonal relationships that have persisted for years and is usually closely related to the person's self-image and early social interactions. This person may often be characterized as being shallow. " + "\r\n" + "\r\n" + "A person with this disorder may also exhibit impulsive behaviors, frantic efforts to avoid real or imagined abandonment and impulsive behavior in areas that are potentially self-damaging like over-spending, sex, substance abuse and reckless driving. This person may show suicidal behavior, gestures or threats or self-mutilating behavior and a chronic feeling of emptiness. He or she may also exhibit inappropriate, intense anger or difficulty controlling anger and suffers from paranoia.";
        } else if (iCategoryCode.equals("360a")) {
            // Comparison 120.
            CheckCategory = "This personality disorder is characterized by a long-standing fear of being abandoned or separated from important individuals in his or her life. This fear leads to difficulty making everyday decisions without an excessive amount of advice and reassurance from others and a need for others to assume responsibility for major areas of his or her life. He or she also has difficulty expressing disagreement with others and feels uncomfortable or helpless when alone because of exaggerated fears of being unable to care for himself or herself.";
        } else if (iCategoryCode.equals("370a")) {
            // Comparison 121.
            CheckCategory = "Someone with this disorder is excessively emotional and seeks constant attention. Symptoms include being uncomfortable in situations in which he or she is not the center of attention and inappropriate sexually seductive or provocative behavior. He or she consistently uses physical appearance to get attention, exhibiting a style of speech that is excessively impressionistic and lacks in detail. This character often considers relationships to be more intimate than they actually are.";
        } else if (iCategoryCode.equals("380a")) {
            // Comparison 122; a single, long paragraph.
            CheckCategory = "A person with this disorder has a grandiose sense of self-importance, exaggerates achievements and talents and expects to be recognized as superior without commensurate achievements. He or she is preoccupied with fantasies of unlimited success, power, brilliance, beauty or ideal love and has a sense of entitlement - unreasonable expectations of especially favorable treatment or automatic compliance with his or her expectations. This character takes advantage of others to achieve his or her own ends, is unwilling to recognize or identify with the feelings and needs of others and is often envious of others or believes that others are envious of him or her.";
        } else if (iCategoryCode.equals("390a")) {
            // Comparison 123; two paragraphs, the first using parentheses for abbreviations.
            CheckCategory = "Obsessive-compulsive personality disorder (OCPD) is often confused with obsessive-compulsive disorder (OCD). While the names sound similar, these are actually two quite different disorders. Those who are suffering from OCPD do not generally feel the need to repeatedly perform ritualistic actions (such as excessive hand-washing), while this is a common symptom of OCD. Instead, people with OCPD tend to stress perfectionism above all else, and feel anxious when they perceive that things are not right. " + "\r\n" + "\r\n" + "People with OCPD may hoard money, keep their home perfectly organized or be anxious about delegating tasks for fear that they won't be completed correctly. There are few moral gray areas for a person with OCPD; actions and beliefs are either completely right or absolutely wrong. As might be expected, interpersonal relationships are difficult because of the excessive demands placed on friends, romantic partners and children.";
        } else if (iCategoryCode.equals("400a")) {
            // Comparison 124; two paragraphs, each ending in a space.
            CheckCategory = "People with this disorder experience a pervasive distrust and suspicion of others. He or she suspects, without sufficient basis, that others are exploiting, harming or deceiving him or her and is reluctant to confide in others because of unwarranted fear that the information will be used maliciously against him or her. This character reads hidden demeaning or threatening meanings into benign remarks or events and has recurrent suspicions, without justification, regarding fidelity of spouse or sexual partner. " + "\r\n" + "\r\n" + "Long-term prognosis for this disorder is not good. Individuals who suffer from this disorder often remain afflicted with prominent symptoms of it throughout their lifetime. It is not uncommon to see such people in day treatment programs or state hospitals. ";
        } else if (iCategoryCode.equals("410a")) {
            // Comparison 125.
            CheckCategory = "A character with this disorder experiences a pervasive pattern of detachment from social relationships and has a restricted range of emotions in interpersonal settings. He or she neither desires nor enjoys close relationships, including being part of a family and almost always chooses solitary activities. This person appears indifferent to the praise or criticism of others and shows emotional coldness, detachment or flattened affectivity.";
        } else if (iCategoryCode.equals("420a")) {
            // Last personality description, comparison 126.
            CheckCategory = "A person with this disorder experiences acute discomfort with, and reduced capacity for, close relationships. He or she has odd beliefs or magical thinking that influence behavior and is inconsistent with cultural norms, like superstitions, belief in clairvoyance, telepathy or sixth sense. He or she may experience unusual perceptual experiences, including bodily illusions, suspiciousness or paranoid ideation, behavior or appearance that is odd, eccentric or peculiar and excessive social anxiety that does not diminish with familiarity and tends to be associated with paranoid fears rather than negative judgments about self.";
        } else if (iCategoryCode.equals("430a")) {
            // Comparison 127; psychotic descriptions run from here to "520a".
            CheckCategory = "Individuals with brief psychotic disorder experience delusions, hallucinations, and/or disorganized speech and behavior that lasts for at least one day but less than a month. During the episode, this character experiences delusions, hallucinations, disorganized speech and/or grossly disorganized or catatonic behavior. The disorder can resolve itself and a cause may never be found.";
        } else if (iCategoryCode.equals("440a")) {
            // Comparison 128; the text ends with a space after "bizarre" and no closing full stop.
            CheckCategory = "This disorder is characterized by the presence of non-bizarre delusions - delusions involving situations that occur in real life - such as being followed, poisoned, infected, loved at a distance or deceived by spouse or lover or having a disease. Apart from the impact of the delusions or their ramifications, functioning is not markedly impaired and behavior is not obviously odd or bizarre ";
        } else if (iCategoryCode.equals("450a")) {
            // Comparison 129; a single paragraph.
            CheckCategory = "This disorder occurs when one or more medical conditions have caused brain changes that might create psychotic symptoms, and those psychotic symptoms - like hallucinations or delusions - have been present since the medical condition has occurred. Conditions that may cause psychosis include brain tumors, cerebrovascular disease, Huntington's disease, multiple sclerosis, epilepsy, auditory or visual nerve injury or impairment, deafness, migraine and infections of the central nervous system. Psychotic symptoms may persist long after the medical conditions that have caused them are cured. ";
        } else if (iCategoryCode.equals("460a")) {
            // Comparison 130.
            CheckCategory = "Catatonic schizophrenia patients demonstrate disturbed movement, somatic (body) and language symptoms. They sometimes strike odd (and probably uncomfortable) poses, and then hold those poses for hours. They may be mute during these episodes, refusing to speak, and/or make odd facial expressions. They may resist attempts to change their positions. At other times they may move about quite freely, demonstrating seemingly purposeless and undirected motor activity or imitating other people's movements. When not mute, they may speak by echoing phrases that others have spoken to them. ";
        } else if (iCategoryCode.equals("470a")) {
            // Comparison 131.
            CheckCategory = "The characteristics of this type of schizophrenia are disorganized speech, and flat or inappropriate affect. Disorganized speech may include silliness and laughter that are unrelated to the topic of conversation. People with this type of schizophrenia typically score poorly on a variety of neuropsychological and cognitive tests and show more signs of brain damage on brain scans. This subtype also tends to strike earlier in life rather than later, and then to sustain a continuous, unremitting course.";
        } else if (iCategoryCode.equals("480a")) {
            // Comparison 132.
            CheckCategory = "This disorder is characterized by prominent delusions and hallucinations that come and go across recurrent psychotic episodes. Multiple delusions may be present but generally all will share a coherent theme. There may be command hallucinations that drive patients to complete odd or bizarre goals. Affected individuals tend to be anxious, frightened, angry, aloof and argumentative. They may have a superior and patronizing manner and formal or extremely intense interpersonal interactions. A substantial number of individuals with paranoid schizophrenia are able to work and retain the capacity for independent living.";
        } else if (iCategoryCode.equals("490a")) {
            // Comparison 133.
            CheckCategory = "This type of schizophrenia is diagnosed in patients who have previously been diagnosed with schizophrenia with one or more psychotic episodes but do not currently display strong positive symptoms. Mild disorganized speech, eccentric behavior, flat affect or poverty of speech may be present. The residual state may be sustained for years and patients may end up with new episodes of psychosis.";
        } else if (iCategoryCode.equals("500a")) {
            // Comparison 134; two paragraphs.
            CheckCategory = "Schizophrenia is characterized by impairments in the perception or expression of reality and by significant social or occupational dysfunction. A person experiencing untreated schizophrenia typically demonstrates disorganized thinking and experiences delusions or auditory hallucinations. " + "\r\n" + "\r\n" + "The Undifferentiated classification is used when patients display definite symptoms of schizophrenia, but none of their symptoms dominates, allowing their classification into either paranoid, disorganized or catatonic categories.";
        } else if (iCategoryCode.equals("510a")) {
            // Comparison 135.
            CheckCategory = "This disorder is similar to but milder than schizophrenia. Symptoms last between one and six months, and patients are able to function socially and at work during this time. Symptoms include typical schizophrenic behaviors such as delusions, hallucinations, disorganized speech or disorganized or catatonic behaviors.";
        } else if (iCategoryCode.equals("520a")) {
            // Comparison 136. "à" is a non-ASCII letter, so this text also depends on the source
            // being compiled with the encoding it was saved in.
            CheckCategory = "Also known as Folie à Deux, this seldom diagnosed, but all-too-commonly observed type of psychosis occurs when an otherwise healthy person develops delusions after associating with one or more independently psychotic delusional people. In other words, this diagnosis applies to people who have been isolated and brainwashed by people or groups with delusional and dogmatic agendas. " + "\r\n" + "\r\n" + "The cure for this condition is social. Patients need to be separated from their delusional associates and shown the inconsistency and irrationality of their delusional beliefs. This task becomes more complicated when patients' delusions involve religious themes because religious convictions cannot be argued in rational, logical terms; they are instead articles of faith. ";
        } else if (iCategoryCode.equals("530a")) {
            // Comparison 137; sexual descriptions run from here to "700a".
            CheckCategory = "People with this disorder experience recurrent or persistent genital pain associated with sexual intercourse. The disturbance causes marked distress or interpersonal difficulty. This disturbance is not caused lack of lubrication and is not due exclusively to the direct physiological effects of a substance or a general medical condition. ";
        } else if (iCategoryCode.equals("540a")) {
            // Comparison 138.
            CheckCategory = "Behavior of this disorder includes recurrent, intense sexual fantasies, urges or behaviors involving the exposure of one's genitals to an unsuspecting stranger. The fantasies, sexual urges or behaviors cause clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("550a")) {
            // Comparison 139.
            CheckCategory = "This disorder involves persistent or repeated delay in or absence of orgasm following a normal sexual excitement phase. Women exhibit wide variability in the type or intensity of stimulation that triggers orgasm. To qualify as a disorder, the woman's orgasmic capacity is less than would be reasonable for her age, sexual experience and the adequacy of sexual stimulation she receives. ";
        } else if (iCategoryCode.equals("560a")) {
            // Comparison 140.
            CheckCategory = "People with this disorder experience persistent or recurrent inability to attain or to maintain until completion of the sexual activity, an adequate lubrication-swelling response of sexual excitement. The disturbance causes marked distress or interpersonal difficulty. ";
        } else if (iCategoryCode.equals("570a")) {
            // Comparison 141.
            CheckCategory = "People with this disorder have recurrent, intense sexual fantasies, urges or behaviors involving the use of nonliving objects like female undergarments. The fantasies, sexual urges or behaviors cause clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("580a")) {
            // Comparison 142; no trailing space, unlike most neighbouring descriptions.
            CheckCategory = "This is when a person experiences strong sexual urges or behaviors involving touching and rubbing against a non-consenting person. The fantasies, sexual urges or behaviors cause clinically significant distress or impairment in social, occupational or other important areas of functioning.";
        } else if (iCategoryCode.equals("590a")) {
            // Comparison 143; two paragraphs.
            CheckCategory = "This disorder is when a person has a strong cross-gender identification with symptoms such as a stated desire to be the other sex, frequent passing as the other sex, desire to live or be treated as the other sex or the conviction that he or she has the typical feelings and reactions of the other sex. He or she has discomfort with his or her sex or sense of inappropriateness in the gender role of that sex. " + "\r\n" + "\r\n" + "This character may also have symptoms such as preoccupation with getting rid of primary and secondary sex or belief that he or she was born the wrong sex. ";
        } else if (iCategoryCode.equals("600a")) {
            // Comparison 144; two sentences, the shortest description here.
            CheckCategory = "This disorder is characterized by a deficient or absent desire for sexual activity. The disturbance causes marked distress or interpersonal difficulty. ";
        } else if (iCategoryCode.equals("610a")) {
            // Comparison 145.
            CheckCategory = "People with this disorder have a persistent or recurrent inability to attain or maintain until completion of the sexual activity an adequate erection. The disturbance causes marked distress or interpersonal difficulty. ";
        } else if (iCategoryCode.equals("620a")) {
            // Comparison 146.
            CheckCategory = "People with this disorder experience a persistent or recurrent delay in or absence of orgasm following a normal sexual excitement phase during sexual activity. The disturbance causes marked distress or interpersonal difficulty. ";
        } else if (iCategoryCode.equals("630a")) {
            // Comparison 147; the digits "13" are part of the prose, not a code.
            CheckCategory = "People with this disorder experience recurrent, intense sexual fantasies, urges or behaviors involving sexual activity with a prepubescent child or children - generally age 13 years or younger. The fantasies, sexual urges or behaviors cause clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("640a")) {
            // Comparison 148.
            CheckCategory = "A person with this disorder experience ejaculation with minimal sexual stimulation before, on or shortly after penetration and before the person wishes it. The disturbance causes marked distress or interpersonal difficulty. ";
        } else if (iCategoryCode.equals("650a")) {
            // Comparison 149.
            CheckCategory = "This disorder involves a persistent or recurring aversion to and avoidance of sexual activity. The aversion must result in significant distress for the individual. When presented with a sexual opportunity, the individual may experience panic attacks or extreme anxiety. Some evidence suggests that relationship issues and/or sexual trauma in childhood may play a role in the development of this disorder. This character experiences marked distress or interpersonal difficulty resulting from this disorder.";
        } else if (iCategoryCode.equals("660a")) {
            // Comparison 150.
            CheckCategory = "A person with this disorder experiences recurrent, intense sexually arousing fantasies, sexual urges or behaviors involving the act of being humiliated, beaten, bound or otherwise made to suffer. The fantasies, sexual urges or behaviors cause clinically significant distress or impairment in social, occupational or other important areas of functioning.";
        } else if (iCategoryCode.equals("670a")) {
            // Comparison 151.
            CheckCategory = "People with this disorder experience recurrent, intense sexual fantasies, urges or behaviors involving acts in which the psychological or physical suffering, including humiliation, of the victim is sexually exciting to the person. The fantasies, sexual urges or behaviors cause clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("680a")) {
            // Comparison 152.
            CheckCategory = "This disorder is when a heterosexual male has recurrent, intense sexually arousing fantasies, sexual urges or behaviors involving cross-dressing. The fantasies, sexual urges or behaviors cause clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("690a")) {
            // Comparison 153.
            CheckCategory = "A person with this disorder has recurrent or persistent involuntary vaginal spasms that interfere with sexual intercourse. The disturbance causes marked distress or interpersonal difficulty. ";
        } else if (iCategoryCode.equals("700a")) {
            // Last sexual description, comparison 154.
            CheckCategory = "A person with this disorder experiences intense sexually arousing fantasies, sexual urges or behaviors involving the act of observing an unsuspecting person who is naked, in the process of disrobing or engaging in sexual activity. The fantasies, sexual urges or behaviors cause clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("710a")) {
            // Comparison 155; two paragraphs, with a non-ASCII apostrophe in "It’s".
            CheckCategory = "This disorder involves the interruption of the person's sleep leading to excessive daytime sleepiness. People with breathing-related sleep disorders often find that they feel sleepy during such relaxing activities as reading or watching a movie. With extreme cases, the person may feel so sleepy that he or she falls asleep during activities that require alertness, such as talking, walking or driving. " + "\r\n" + "\r\n" + "Obstructive sleep apnea syndrome is the most common type of breathing-related sleep disorder. It’s marked by frequent episodes of upper-airway obstruction during sleep. Patients with this syndrome alternate between loud snores or gasps and silent periods. The snoring is caused by the partial blockage of the airway. The silent periods are caused by complete obstruction of the airway, which makes the patient's breathing stop.";
        } else if (iCategoryCode.equals("720a")) {
            // Comparison 156.
            CheckCategory = "This disorder is indicated by a persistent or recurrent pattern of sleep disruption due to a mismatch between the sleep-wake schedule required by a person's environment and his or her circadian sleep-wake pattern leading to excessive sleepiness or insomnia. The sleep disturbance causes clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("730a")) {
            // Comparison 157; a colon and semicolons appear within a single paragraph.
            CheckCategory = "Someone with this disorder experiences irresistible attacks of refreshing sleep during the day. He or she may have one or all of the following symptoms: noticeable loss of muscle tone; recurrent intrusions of rapid eye movement (REM) sleep into the transition between sleep and wakefulness as manifested by either hallucinations or sleep paralysis at the beginning or end of sleep. This disorder causes significant distress or impairment in social, occupational or other important areas of functioning.";
        } else if (iCategoryCode.equals("740a")) {
            // Comparison 158.
            CheckCategory = "Someone with this disorder experiences repeated wakening caused by extended and extremely frightening dreams, usually involving threats to survival, security or self-esteem. The awakenings generally occur during the second half of the sleep period. On awakening from the frightening dreams, the person rapidly becomes oriented and alert (in contrast to the confusion and disorientation seen in Sleep Terror Disorder and some forms of epilepsy). This causes clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("750a")) {
            // Comparison 159.
            CheckCategory = "People with this disorder complain of excessive sleepiness as evidenced by either prolonged sleep episodes or daytime sleep episodes that occur almost daily. The excessive sleepiness causes clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("760a")) {
            // Comparison 160.
            CheckCategory = "People with this disorder complain of difficulty initiating or maintaining sleep or experiencing non-restorative sleep. The associated daytime fatigue causes clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("770a")) {
            // Comparison 161; "there’s" holds a non-ASCII apostrophe.
            CheckCategory = "This disorder involves abrupt awakening from sleep, usually occurring during the first third of the major sleep episode and beginning with a panicky scream. A person with this disorder experiences intense fear, rapid breathing and sweating during each episode. He or she may also be unresponsive to efforts to comfort the person during the episode. Also there’s usually no detailed dream recalled and there may be amnesia for the episode. The episodes cause clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("780a")) {
            // Last sleep description, comparison 162.
            CheckCategory = "A person with this disorder experiences repeated episodes of rising from bed during sleep and walking around. While sleepwalking, the person has a blank, staring face, is relatively unresponsive to efforts to communicate with him or her and can be awakened only with great difficulty. On awakening, the person has amnesia for the episode. There may initially be a short period of confusion or disorientation. The sleepwalking causes clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("790a")) {
            // Comparison 163; somatoform descriptions run from here to "840a".
            CheckCategory = "Someone with this disorder has a preoccupation with an imagined defect in his or her appearance. If a slight physical anomaly is present, the person's concern is markedly excessive. The preoccupation causes clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("800a")) {
            // Comparison 164.
            CheckCategory = "Conversion disorder is when a person has one or more problems with voluntary motor or sensory functions that suggest a neurological or other general medical condition. However, upon investigation, the condition cannot be explained by a medical condition or by the effects of a substance. Psychological factors can be blamed because initiation of the episodes are preceded by conflicts or other stressors. The symptom or deficit causes clinically significant distress or impairment in social, occupational or other important areas of functioning or warrants medical evaluation. ";
        } else if (iCategoryCode.equals("810a")) {
            // Comparison 165.
            CheckCategory = "A person with this disorder experiences relentless fears of having a serious disease based on his or her misinterpretation of bodily symptoms. The preoccupation persists despite appropriate medical evaluation and reassurance. The preoccupation causes clinically significant distress or impairment in social, occupational or other important areas of functioning. ";
        } else if (iCategoryCode.equals("820a")) {
            // Comparison 166.
            CheckCategory = "The clinical presentation of this disorder is physical pain in one or more sites of the body and is of sufficient severity to warrant medical attention. The pain causes significant distress or impairment in social, occupational or other important areas of functioning. Psychological factors have an important role in the onset, severity, exacerbation or maintenance of the pain. ";
        } else if (iCategoryCode.equals("830a")) {
            // Comparison 167; two paragraphs.
            CheckCategory = "A person with this disorder has many physical symptoms over many years that suggest the person has a medical illness, but the symptoms cannot be explained fully by a medical diagnosis. The symptoms cause significant distress or impair the person's ability to function. " + "\r\n" + "\r\n" + "People with somatization disorder report multiple medical problems over many years, involving several different areas of the body. For example, the same person might have back pain, headaches, chest discomfort and gastrointestinal or urinary distress. This person describes symptoms in dramatic and emotional terms, seeks care from more than one physician at the same time and has complaints that medical tests fail to support.";
        } else if (iCategoryCode.equals("840a")) {
            // The last branch and the 168th comparison. No final else follows, so a code that
            // misses here falls through with the result still empty.
            CheckCategory = "USD occurs when a person has physical complaints that cannot be attributed to a medical condition. If there is a medical condition present, the complaints must be far more severe than can be accounted for by the presence of the medical problem. " + "\r\n" + "\r\n" + "The symptoms of undifferentiated somatoform disorder vary widely from person to person. Some of the most common physical complaints are pain, fatigue, appetite loss, and various gastrointestinal problems. The physical complaints generally last for long periods. Patients with undifferentiated somatoform disorder tend to complain of many different physical problems over time. No matter what symptoms a person complains about, the overarching characteristic of the complaints is that no physical reason can be found for them.";
        }

        // Returns the text set by the single matching branch, or the initial empty string when
        // nothing matched; for any non-null code the result is never null.
        return CheckCategory;
    }
}
