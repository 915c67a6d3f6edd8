/*
 * Runs the dictionary helper of a freshly started activity against the shipped database, one
 * behaviour per test. The tests cover prefix suggestions with the online cache, word and id
 * look-up, entry details and definitions, grammar and synonym maps, examples, related and similar
 * words, sentence analysis with its progress value, migration of old favourites, and script
 * conversion. Each test starts its own activity, and the id constants name entries whose text the
 * assertions check.
 */
package com.drabetia.dictionary.indonesian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The look-ups on the shipped dictionary, through the helper that MainActivity created.
 */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {

    /**
     * MyDBHelper.isEnglish decides an entry's language from its id alone, and the random-word test
     * relies on that.
     */
    private static final int APPEAL = 83795;
    private static final int APPLE = 83796;
    private static final int APPLY = 83797;
    private static final int EAT = 83801;
    private static final int CEPAT = 8;
    private static final int MAKAN = 9;

    private MainActivity activity;
    private MyDBHelper helper;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        helper = activity.myDBHelper;
    }

    private static List<String> words(List<SearchResultList> list) {
        List<String> words = new ArrayList<String>();
        for (SearchResultList result : list) {
            words.add(result.getId() + " " + result.getDisplayWord());
        }
        return words;
    }

    @Test
    public void suggestionsMixBothLanguagesAndEndWithTheCache() {
        // Both languages come back in one list sorted by word, not by id; apart (83794) falls
        // between apa (2) and apel (3).
        SearchResults[] results = helper.searchForSuggestions("ap", false, true);
        assertEquals(1, results.length);
        assertEquals("suggest", results[0].getType());
        assertEquals(Arrays.asList("2 apa", "83794 apart", "3 apel", "4 api", "83795 appeal", "83796 apple", "83797 apply", "83798 apply for"),
                words(results[0].getList()));

        // commit writes synchronously, so the next search already sees both keys, and banana shows
        // that keys not matching the prefix are left out.
        activity.getSharedPreferences(SharedClass.ONLINE_CACHE, Context.MODE_PRIVATE).edit()
                .putString("applesauce", "saus apel").putString("banana", "pisang").commit();
        // Only apple is suggested here, and the cache match arrives as a second group typed
        // "cache", because applesauce starts with the lowercased input.
        results = helper.searchForSuggestions("Apple", true, true);
        assertEquals(Arrays.asList("83796 apple"), words(results[0].getList()));
        assertEquals("cache", results[1].getType());
        assertEquals(Arrays.asList("0 applesauce"), words(results[1].getList()));
        assertEquals("saus apel", results[1].getList().get(0).getDefinition());
    }

    @Test
    public void suggestionsPutShortMatchesFirstAndRetryWithoutAccents() {
        // "apa" is no longer than the input, so its match position is -1.
        assertEquals(Arrays.asList("2 apa", "83794 apart"), words(helper.searchForSuggestions("apa", false, true)[0].getList()));
        // An uppercase accented input still reaches élan through the accent-free retry the test is
        // named for.
        assertEquals(Arrays.asList("83802 élan"), words(helper.searchForSuggestions("Él", false, true)[0].getList()));
        // When nothing matches, the array is empty rather than holding an empty suggest group.
        assertEquals(0, helper.searchForSuggestions("xq", false, true).length);
    }

    @Test
    public void wordAndIdLookUpEachOther() {
        assertEquals(APPLE, helper.getIdByWord("apple"));
        assertEquals("apple", helper.getWordById("" + APPLE));
        assertEquals("", helper.getWordById(" "));
        // Both languages index "bank"; the English id is the higher one.
        assertEquals(83799, helper.getIdByWord("Bank"));
        // "rumah sakit" is not indexed, only the Indonesian displayWord has it.
        assertEquals(14, helper.getIdByWord("Rumah  Sakit"));
        // Case and the doubled space in "Rumah  Sakit" make no difference, and a word found
        // nowhere gives 0.
        assertEquals(0, helper.getIdByWord("nothing"));
    }

    @Test
    public void entryGivesPhoneticsLabelledNumberedSensesAndFirstSenses() {
        Map<String, String> info = helper.getBasicInfoForWord(APPLY);
        assertEquals("apply", info.get("word"));
        assertEquals("/əˈplaɪ/", info.get("US_chsWord"));

        // Senses are grouped under part-of-speech labels after a leading "" key, and each sense is
        // written "n|text". Here n counts across all groups, so verb continues at 3 after noun's 1
        // and 2.
        LinkedHashMap<String, ArrayList<String>> definition = helper.getDefinitionForWord(APPEAL);
        assertEquals(Arrays.asList("", "noun", "verb"), new ArrayList<String>(definition.keySet()));
        assertEquals(Arrays.asList("1|banding", "2|daya tarik"), definition.get("noun"));
        assertEquals(Arrays.asList("3|memohon", "4|menarik hati"), definition.get("verb"));

        // With an empty part of speech, the first sense of each group is collected under the word:
        // banding from noun and memohon from verb.
        assertEquals(Arrays.asList("banding", "memohon"), helper.getFirstDefinitionForPos(APPEAL, "").get("appeal"));
    }

    @Test
    public void definitionListIsFlatLongestFirstOrOnlyTheNthSense() {
        // Without a number, all senses come back flat and longest first: mengoleskan (11 letters),
        // menerapkan (10), then melamar and memakai (7).
        assertEquals(Arrays.asList("mengoleskan", "menerapkan", "melamar", "memakai"), helper.getWordDefinitionList(APPLY));
        // With a number, only that sense's texts come back, and a number past the last sense gives
        // an empty list.
        assertEquals(Arrays.asList("menerapkan", "memakai"), helper.getWordDefinitionList(APPLY, 2));
        assertEquals(Arrays.asList("quick"), helper.getWordDefinitionList(CEPAT, 2));
        assertTrue(helper.getWordDefinitionList(APPLY, 4).isEmpty());
    }

    @Test
    public void shortDefinitionAndRandomWordOfTheAskedLanguage() {
        // The word and its id sit under "WORD_KEY", and each translation maps to its part of
        // speech.
        LinkedHashMap<String, ArrayList<String>> definition = helper.getSelectedDefinition(CEPAT, "cepat");
        assertEquals(Arrays.asList("cepat", "" + CEPAT), definition.get("WORD_KEY"));
        assertEquals(Arrays.asList("adjective"), definition.get("fast"));
        assertEquals(Arrays.asList("adverb"), definition.get("quickly"));

        List<String> english = Arrays.asList("appeal", "apple", "apply", "bank", "eat", "fast", "fire", "good", "hospital", "house", "morning", "water");
        List<String> indonesian = Arrays.asList("air", "apa", "apel", "baik", "cepat", "makan", "makanan", "pagi", "rumah", "saya");
        // Thirty draws per language make a wrong-language pick likely to show up; each word must
        // be in the list for the asked language, with an id that isEnglish classifies to match.
        for (int i = 0; i < 30; i++) {
            ArrayList<String> eng = helper.getRandomWord("eng").get("WORD_KEY");
            assertTrue(eng.get(0), english.contains(eng.get(0)) && MyDBHelper.isEnglish(Integer.parseInt(eng.get(1))));
            ArrayList<String> ind = helper.getRandomWord("ind").get("WORD_KEY");
            assertTrue(ind.get(0), indonesian.contains(ind.get(0)) && !MyDBHelper.isEnglish(Integer.parseInt(ind.get(1))));
        }
    }

    @Test
    public void grammarFormsOfAnEnglishWord() {
        // Forms are keyed by the labels SharedClass.grammarType gives, and an Indonesian entry
        // yields none.
        Map<String, String> grammar = helper.getGrammarById(APPLY);
        assertEquals("applies", grammar.get("third person singular"));
        assertEquals("applied", grammar.get("past tense"));
        assertEquals("applying", grammar.get("present participle"));
        assertTrue(helper.getGrammarById(MAKAN).isEmpty());
    }

    @Test
    public void chiDefOfAnIndonesianWord() {
        // Keys come from SharedClass.chiDefType, and an English entry yields an empty map.
        Map<String, String> chiDef = helper.getChiDefById(MAKAN);
        assertEquals("santap, bersantap, menyantap", chiDef.get("c"));
        assertEquals("memasukkan makanan ke dalam mulut", chiDef.get("d"));
        assertTrue(helper.getChiDefById(EAT).isEmpty());
    }

    @Test
    public void exampleSentencesAllOrForOneOrderAtMostFour() {
        ArrayList<Integer> orders = helper.getExplanationOrderForWord(APPLY, "");
        Collections.sort(orders);
        assertEquals(Arrays.asList(1, 2, 3), orders);

        // The last argument limits the sentences to one explanation order, and order 2 holds two
        // of them.
        ArrayList<ExampleSentenceList> second = helper.getExampleSentence(APPLY, "", false, 2);
        assertEquals(2, second.size());
        assertEquals("Apply the rules fairly.", second.get(0).getSentence());
        assertEquals("Terapkan aturan itu dengan adil.", second.get(0).getTranslation());
        // All orders together give five sentences, and true as the third argument caps the list at
        // four.
        assertEquals(5, helper.getExampleSentence(APPLY, "", false).size());
        assertEquals(4, helper.getExampleSentence(APPLY, "", true).size());
    }

    @Test
    public void relatedWordsWithOneLineDefinitionsAtMostFour() {
        ArrayList<SearchResultList> related = helper.getRelatedWords(EAT, "", false);
        // Each related word carries a one-line definition such as "eat; consume", and true as the
        // third argument again caps the count at four.
        assertEquals(5, related.size());
        assertEquals(MAKAN, related.get(0).getId());
        assertEquals("eat; consume", related.get(0).getDefinition());
        assertEquals(4, helper.getRelatedWords(EAT, "", true).size());
    }

    /**
     * English results fall in Dice order: "aple" scores 6/7 against apple, 4/7 against apply and
     * 2/8 against appeal.
     */
    @Test
    public void similarWordsNeedTheSoundexAndDiceThresholdsInEnglish() {
        // "apart" has a Dice score over 0.15 but another Soundex code.
        assertEquals(Arrays.asList("83796 apple", "83797 apply", "83795 appeal"), words(helper.getSimilarWordList("aple", true)));
        // Soundex A140 like apple, but every Dice score is under 0.15.
        assertTrue(helper.getSimilarWordList("apolloiaeuo", true).isEmpty());
        // Indonesian needs a Dice score over 0 only: apa and api score 0.4.
        ArrayList<SearchResultList> indonesian = helper.getSimilarWordList("apel", false);
        // apel scores 1 against itself and comes first.
        assertEquals(3, indonesian.size());
        assertEquals("apel", indonesian.get(0).getDisplayWord());
    }

    @Test
    public void sentenceAnalysisJoinsUnmatchedWordsAndReachesFullProgress() throws Exception {
        // StrictMode reports leaked SQLite objects through the listener, which may be called from
        // the finalizer thread, hence the thread-safe list.
        List<String> leakedCursors = new CopyOnWriteArrayList<String>();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects()
                .penaltyListener(Runnable::run, violation -> {
                    // Earlier starts' database handles are reported too; only cursors count here.
                    if (violation.getMessage().contains("Cursor")) {
                        leakedCursors.add(violation.getMessage());
                    }
                }).build());
        helper.resetAnalyzePercentage();
        ArrayList<ArrayList<SearchResultList>> lines = helper.getWordComponents("good morning my friend\nI eat an Apple");
        // "good morning" matches as one entry, and the adjacent unmatched words "my" and "friend"
        // join into one id-0 span with two spaces between them.
        assertEquals(Arrays.asList("83806 good morning", "0 my  friend"), words(lines.get(0)));
        // Each input line becomes its own list, and a match keeps the input's casing, "Apple"
        // rather than apple, along with that entry's phonetic.
        assertEquals(Arrays.asList("83809 I", "83801 eat", "0 an", "83796 Apple"), words(lines.get(1)));
        assertEquals("/ˈæp.əl/", lines.get(1).get(3).getUsPhonetic());
        assertEquals(100.0f, helper.getAnalyzePercentage(), 0);

        // With R.string.lang2 as the second argument, the sentence splits into Indonesian entries.
        lines = helper.getWordComponents("saya makan apel", activity.getString(R.string.lang2));
        assertEquals(Arrays.asList("16 saya", "9 makan", "3 apel"), words(lines.get(0)));

        // Every span that matches leaves no open cursor behind for the finalizer to report.
        for (int i = 0; i < 10 && leakedCursors.isEmpty(); i++) {
            System.gc();
            System.runFinalization();
            Thread.sleep(50);
        }
        assertEquals(new ArrayList<String>(), leakedCursors);
    }

    @Test
    public void aCancelRequestStopsSentenceAnalysis() {
        // resetAnalyzePercentage2 leaves a cancel request, so analysis returns no lines and
        // progress reads -1; a plain reset lets the same text be analysed again.
        helper.resetAnalyzePercentage2();
        assertTrue(helper.getWordComponents("good morning").isEmpty());
        assertEquals(-1.0f, helper.getAnalyzePercentage(), 0);
        helper.resetAnalyzePercentage();
        assertEquals(1, helper.getWordComponents("good morning").size());
    }

    @Test
    public void oldFavouritesMigrate() {
        // A known old favourite id maps to the current apple id as a string, and an unknown one
        // gives "".
        assertEquals("" + APPLE, helper.migrateOldFavorite("10512"));
        assertEquals("", helper.migrateOldFavorite("1"));
    }

    @Test
    public void traditionalChineseComesBackSimplified() {
        // Only traditional characters change; Latin text, spaces and characters that are already
        // simplified pass through unchanged.
        assertEquals("万国语言", helper.tradToSimpChinese("萬國語言"));
        assertEquals("abc 中文", helper.tradToSimpChinese("abc 中文"));
    }
}
