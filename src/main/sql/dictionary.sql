-- Builds the dictionary database that ships zipped as src/main/assets/dictPic.jpg (see README).
-- In the text, a written \2 separates part-of-speech entries and \3 senses; the UPDATEs at the
-- end turn them into the characters 2 and 3 that MyDBHelper splits on.
PRAGMA user_version = 1;
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE engWordList (_id INTEGER PRIMARY KEY, displayWord TEXT NOT NULL, posTypes TEXT NOT NULL, explanations TEXT NOT NULL, US_phonetic TEXT NOT NULL, UK_phonetic TEXT NOT NULL, grammarTypes TEXT NOT NULL, grammars TEXT NOT NULL, isSelectable INTEGER NOT NULL);
CREATE TABLE indWordList (_id INTEGER PRIMARY KEY, displayWord TEXT NOT NULL, posTypes TEXT NOT NULL, explanations TEXT NOT NULL, chiDefTypes TEXT NOT NULL, chiDefinitions TEXT NOT NULL, isSelectable INTEGER NOT NULL);
-- English index rows take _id 1 to 89532 and Indonesian ones 89533 to 173307, each inside the
-- range that MyDBHelper.loadIndex gives the first two letters of its indexWord.
CREATE TABLE indexWordList (_id INTEGER PRIMARY KEY, indexWord TEXT NOT NULL);
CREATE TABLE ref_indexWordList (indexWordList_id INTEGER NOT NULL, wordList_id INTEGER NOT NULL);
CREATE TABLE sentenceList (_id INTEGER PRIMARY KEY, english TEXT NOT NULL, translation TEXT NOT NULL);
CREATE TABLE exampleList (wordList_id INTEGER NOT NULL, sentenceList_id INTEGER NOT NULL, explainOrder INTEGER NOT NULL);
CREATE TABLE relationList (wordList_id INTEGER NOT NULL, linkage_id INTEGER NOT NULL);
CREATE TABLE migrationList (_id TEXT PRIMARY KEY, wordList_id TEXT NOT NULL);

INSERT INTO engWordList VALUES
(83794, 'apart', 'adv', 'terpisah\3berjauhan', '/əˈpɑːrt/', '/əˈpɑːt/', '', '', 0),
(83795, 'appeal', 'n\2v', 'banding\3daya tarik\2memohon\3menarik hati', '/əˈpiːl/', '/əˈpiːl/', 'pl\2third\2past\2pp\2ing', 'appeals\2appeals\2appealed\2appealed\2appealing', 1),
(83796, 'apple', 'n', 'apel\3buah apel', '/ˈæp.əl/', '/ˈæp.l̩/', 'pl', 'apples', 1),
(83797, 'apply', 'v', 'melamar (pekerjaan)\3menerapkan, memakai\3mengoleskan', '/əˈplaɪ/', '/əˈplaɪ/', 'third\2past\2pp\2ing', 'applies\2applied\2applied\2applying', 1),
(83798, 'apply for', 'phr', 'melamar\3mengajukan permohonan', '', '', '', '', 0),
(83799, 'bank', 'n\2v', 'bank\3tepi sungai\2menabung', '/bæŋk/', '/bæŋk/', 'pl\2third\2past', 'banks\2banks\2banked', 1),
(83800, 'café', 'n', 'kafe\3warung kopi', '/kæˈfeɪ/', '/ˈkæf.eɪ/', 'pl', 'cafés', 0),
(83801, 'eat', 'v', 'makan\3memakan', '/iːt/', '/iːt/', 'third\2past\2pp\2ing', 'eats\2ate\2eaten\2eating', 1),
(83802, 'élan', 'n', 'semangat\3gairah', '/eɪˈlɑːn/', '/eɪˈlɑ̃ː/', '', '', 0),
(83803, 'fast', 'adj\2adv', 'cepat\3kencang\2dengan cepat', '/fæst/', '/fɑːst/', 'comp\2sup', 'faster\2fastest', 1),
(83804, 'fire', 'n\2v', 'api\3kebakaran\2menembak', '/faɪr/', '/faɪə/', 'pl', 'fires', 1),
(83805, 'good', 'adj\2n', 'baik\3bagus\2kebaikan', '/ɡʊd/', '/ɡʊd/', 'comp\2sup', 'better\2best', 1),
(83806, 'good morning', 'interj', 'selamat pagi', '', '', '', '', 0),
(83807, 'hospital', 'n', 'rumah sakit', '/ˈhɑː.spɪ.t̬əl/', '/ˈhɒs.pɪ.təl/', 'pl', 'hospitals', 1),
(83808, 'house', 'n\2v', 'rumah\3gedung\2menampung', '/haʊs/', '/haʊs/', 'pl', 'houses', 1),
(83809, 'I', 'pron', 'saya\3aku', '/aɪ/', '/aɪ/', '', '', 0),
(83810, 'morning', 'n', 'pagi', '/ˈmɔːr.nɪŋ/', '/ˈmɔː.nɪŋ/', 'pl', 'mornings', 1),
(83811, 'water', 'n\2v', 'air\2menyiram', '/ˈwɑː.t̬ɚ/', '/ˈwɔː.tər/', 'pl', 'waters', 1),
(83812, 'what', 'pron', 'apa\3yang', '/wɑːt/', '/wɒt/', '', '', 0);
INSERT INTO indWordList VALUES
(1, 'air', 'n', 'water\3juice', 'def', 'cairan jernih yang tidak berwarna', 1),
(2, 'apa', 'pron', 'what\3which', 'syn', 'apakah,gerangan', 1),
(3, 'apel', 'n', 'apple', 'syn\2def', 'epal,buah apel\2buah berkulit merah atau hijau yang rasanya manis', 1),
(4, 'api', 'n', 'fire\3flame', 'syn', 'nyala,kobaran', 0),
(5, 'baik', 'adj', 'good\3fine\3kind', 'syn', 'bagus,elok,patut', 1),
(6, 'bank', 'n', 'bank', 'def', 'badan usaha di bidang keuangan', 0),
(7, 'bersantap', 'v', 'to dine', '', '', 0),
(8, 'cepat', 'adj\2adv', 'fast\3quick\2quickly', 'syn', 'lekas,segera,laju', 1),
(9, 'makan', 'v', 'eat\3consume', 'syn\2def', 'santap,bersantap,menyantap\2memasukkan makanan ke dalam mulut', 1),
(10, 'makanan', 'n', 'food\3meal', '', '', 1),
(11, 'memakan', 'v', 'to eat\3to take (time)', '', '', 0),
(12, 'pagi', 'n', 'morning', '', '', 1),
(13, 'rumah', 'n', 'house\3home', 'syn', 'wisma,griya,kediaman', 1),
(14, 'rumah sakit', 'n', 'hospital', '', '', 0),
(15, 'santap', 'v', 'to eat', '', '', 0),
(16, 'saya', 'pron', 'I\3me', '', '', 1),
(17, 'selamat pagi', 'phr', 'good morning', '', '', 0);
INSERT INTO indexWordList VALUES
(3499, 'apart'),
(3500, 'appeal'),
(3501, 'apple'),
(3502, 'apply'),
(3503, 'apply for'),
(5607, 'bank'),
(11200, 'cafe'),
(24771, 'eat'),
(25331, 'elan'),
(28538, 'fast'),
(29676, 'fire'),
(34388, 'good'),
(34389, 'good morning'),
(37806, 'hospital'),
(37807, 'house'),
(39007, 'i'),
(50466, 'morning'),
(86683, 'water'),
(87797, 'what'),
(90333, 'air'),
(92341, 'apa'),
(92342, 'apel'),
(92343, 'api'),
(93439, 'baik'),
(93440, 'bank'),
(95100, 'bersantap'),
(101884, 'cepat'),
(126398, 'makan'),
(126399, 'makanan'),
(127671, 'memakan'),
(141773, 'pagi'),
(153952, 'rumah'),
(154284, 'santap'),
(154285, 'saya'),
(155480, 'selamat pagi');
INSERT INTO ref_indexWordList VALUES
(3499, 83794),
(3500, 83795),
(3501, 83796),
(3502, 83797),
(3503, 83798),
(5607, 83799),
(11200, 83800),
(24771, 83801),
(25331, 83802),
(28538, 83803),
(29676, 83804),
(34388, 83805),
(34389, 83806),
(37806, 83807),
(37807, 83808),
(39007, 83809),
(50466, 83810),
(86683, 83811),
(87797, 83812),
(90333, 1),
(92341, 2),
(92342, 3),
(92343, 4),
(93439, 5),
(93440, 6),
(95100, 7),
(101884, 8),
(126398, 9),
(126399, 10),
(127671, 11),
(141773, 12),
(153952, 13),
(154284, 15),
(154285, 16),
(155480, 17);
INSERT INTO sentenceList VALUES
(1, 'She applied for the job last week.', 'Dia melamar pekerjaan itu minggu lalu.'),
(2, 'He will apply to three universities.', 'Dia akan melamar ke tiga universitas.'),
(3, 'Apply the rules fairly.', 'Terapkan aturan itu dengan adil.'),
(4, 'You can apply this method to other problems.', 'Anda dapat menerapkan metode ini pada masalah lain.'),
(5, 'Apply the cream twice a day.', 'Oleskan krim itu dua kali sehari.'),
(6, 'We eat rice every day.', 'Kami makan nasi setiap hari.'),
(7, 'Saya makan nasi goreng.', 'I eat fried rice.');
INSERT INTO exampleList VALUES
(83797, 1, 1),
(83797, 2, 1),
(83797, 3, 2),
(83797, 4, 2),
(83797, 5, 3),
(83801, 6, 1),
(9, 7, 1);
INSERT INTO relationList VALUES
(83801, 9),
(83801, 11),
(83801, 15),
(83801, 7),
(83801, 10),
(83796, 3),
(83803, 8),
(83808, 13),
(83807, 14),
(83806, 17),
(83811, 1),
(83804, 4),
(83812, 2),
(83805, 5),
(83810, 12),
(83809, 16),
(83799, 6);
INSERT INTO migrationList VALUES
('10512', '83796'),
('10877', '83801'),
('52210', '9'),
('60021', '13');

UPDATE engWordList SET posTypes = replace(replace(posTypes, '\2', char(2)), '\3', char(3)), explanations = replace(replace(explanations, '\2', char(2)), '\3', char(3)), grammarTypes = replace(replace(grammarTypes, '\2', char(2)), '\3', char(3)), grammars = replace(replace(grammars, '\2', char(2)), '\3', char(3));
UPDATE indWordList SET posTypes = replace(replace(posTypes, '\2', char(2)), '\3', char(3)), explanations = replace(replace(explanations, '\2', char(2)), '\3', char(3)), chiDefTypes = replace(replace(chiDefTypes, '\2', char(2)), '\3', char(3)), chiDefinitions = replace(replace(chiDefinitions, '\2', char(2)), '\3', char(3));
VACUUM;
