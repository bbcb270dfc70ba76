-- The bundled database, shipped as the asset abouts.xml (the build runs this through sqlite3).
PRAGMA user_version = 1;

CREATE TABLE Diseases (id_disease INTEGER PRIMARY KEY, id_Table TEXT, Disease_name TEXT);
INSERT INTO Diseases VALUES
 (1, 'Table 1a', 'X-linked severe combined immunodeficiency'),
 (2, 'Table 1b', 'MHC class II deficiency'),
 (3, 'Table 2a', 'Wiskott-Aldrich syndrome'),
 (4, 'Table 2b', 'DiGeorge syndrome'),
 (5, 'Table 3a', 'Bruton''s agammaglobulinemia'),
 (6, 'Table 3b', 'Common variable immunodeficiency'),
 (7, 'Table 4a', 'Familial hemophagocytic lymphohistiocytosis'),
 (8, 'Table 4b', 'Autoimmune lymphoproliferative syndrome'),
 (9, 'Table 5b', 'Chronic granulomatous disease'),
 (10, 'Table 6a', 'Mendelian susceptibility to mycobacterial disease'),
 (11, 'Table 7a', 'Familial Mediterranean fever'),
 (12, 'Table 8', 'C5 to C9 deficiency'),
 (13, 'Table 9', 'Fanconi anemia'),
 (14, 'Table 10', 'Anti-interferon gamma autoantibodies');

CREATE TABLE manifestations (id_disease INTEGER, Disease_manifestations TEXT);
INSERT INTO manifestations VALUES
 (1, 'Recurrent pneumonia'), (1, 'Chronic diarrhea'), (1, 'Failure to thrive'), (1, 'Mycobacterial infection'),
 (2, 'Recurrent pneumonia'), (2, 'Chronic diarrhea'), (2, 'Failure to thrive'),
 (3, 'Eczema'), (3, 'Thrombocytopenia'), (3, 'Autoimmunity'), (3, 'Recurrent pneumonia'),
 (4, 'Hypocalcemia'), (4, 'Congenital heart defect'), (4, 'Failure to thrive'),
 (5, 'Recurrent pneumonia'), (5, 'Absent tonsils'),
 (6, 'Recurrent pneumonia'), (6, 'Autoimmunity'), (6, 'Splenomegaly'), (6, 'Chronic diarrhea'), (6, 'Crohn''s-like colitis'),
 (7, 'Fever'), (7, 'Splenomegaly'), (7, 'Pancytopenia'),
 (8, 'Splenomegaly'), (8, 'Autoimmunity'),
 (9, 'Deep abscesses'), (9, 'Recurrent pneumonia'), (9, 'Mycobacterial infection'), (9, 'Crohn''s-like colitis'),
 (10, 'Mycobacterial infection'),
 (11, 'Fever'), (11, 'Serositis'),
 (12, 'Neisseria meningitis'),
 (13, 'Pancytopenia'), (13, ''),
 (14, 'Mycobacterial infection');

CREATE TABLE Allvalues (family TEXT, age TEXT, type TEXT, Value TEXT);
INSERT INTO Allvalues VALUES
 ('CBC', '1 month', 'Hemoglobin (g/dL)', '10.7 - 17.1'),
 ('CBC', '1 month', 'Leukocytes (x10^9/L)', '5.0 - 19.5'),
 ('CBC', '1 month', 'Neutrophils (x10^9/L)', '1.0 - 9.0'),
 ('CBC', '1 month', 'Lymphocytes (x10^9/L)', '2.5 - 16.5'),
 ('CBC', '1-2 years', 'Hemoglobin (g/dL)', '10.5 - 13.5'),
 ('CBC', '1-2 years', 'Leukocytes (x10^9/L)', '6.0 - 17.5'),
 ('CBC', '1-2 years', 'Neutrophils (x10^9/L)', '1.5 - 8.5'),
 ('CBC', '1-2 years', 'Lymphocytes (x10^9/L)', '3.0 - 9.5'),
 ('CBC', 'Adult', 'Hemoglobin (g/dL)', '12.0 - 17.5'),
 ('CBC', 'Adult', 'Leukocytes (x10^9/L)', '4.5 - 11.0'),
 ('CBC', 'Adult', 'Neutrophils (x10^9/L)', '1.8 - 7.7'),
 ('CBC', 'Adult', 'Lymphocytes (x10^9/L)', '1.0 - 4.8'),
 ('lymphocyte numeration ', '0-3 months', 'CD3 (x10^9/L)', '2.5 - 5.5'),
 ('lymphocyte numeration ', '0-3 months', 'CD4 (x10^9/L)', '1.6 - 4.0'),
 ('lymphocyte numeration ', '0-3 months', 'CD8 (x10^9/L)', '0.56 - 1.7'),
 ('lymphocyte numeration ', '0-3 months', 'CD19 (x10^9/L)', '0.3 - 2.0'),
 ('lymphocyte numeration ', '0-3 months', 'NK (x10^9/L)', '0.17 - 1.1'),
 ('lymphocyte numeration ', '2-5 years', 'CD3 (x10^9/L)', '1.4 - 3.7'),
 ('lymphocyte numeration ', '2-5 years', 'CD4 (x10^9/L)', '0.7 - 2.2'),
 ('lymphocyte numeration ', '2-5 years', 'CD8 (x10^9/L)', '0.49 - 1.3'),
 ('lymphocyte numeration ', '2-5 years', 'CD19 (x10^9/L)', '0.39 - 1.4'),
 ('lymphocyte numeration ', '2-5 years', 'NK (x10^9/L)', '0.13 - 0.72'),
 ('lymphocyte numeration ', 'Adult', 'CD3 (x10^9/L)', '0.7 - 2.1'),
 ('lymphocyte numeration ', 'Adult', 'CD4 (x10^9/L)', '0.3 - 1.4'),
 ('lymphocyte numeration ', 'Adult', 'CD8 (x10^9/L)', '0.2 - 0.9'),
 ('lymphocyte numeration ', 'Adult', 'CD19 (x10^9/L)', '0.1 - 0.5'),
 ('lymphocyte numeration ', 'Adult', 'NK (x10^9/L)', '0.09 - 0.6'),
 ('Immunoglobulins', '1-3 months', 'IgG (g/L)', '2.7 - 7.8'),
 ('Immunoglobulins', '1-3 months', 'IgA (g/L)', '0.06 - 0.58'),
 ('Immunoglobulins', '1-3 months', 'IgM (g/L)', '0.12 - 0.87'),
 ('Immunoglobulins', '1-3 years', 'IgG (g/L)', '3.5 - 11.8'),
 ('Immunoglobulins', '1-3 years', 'IgA (g/L)', '0.14 - 1.2'),
 ('Immunoglobulins', '1-3 years', 'IgM (g/L)', '0.4 - 1.8'),
 ('Immunoglobulins', 'Adult', 'IgG (g/L)', '7.0 - 16.0'),
 ('Immunoglobulins', 'Adult', 'IgA (g/L)', '0.7 - 4.0'),
 ('Immunoglobulins', 'Adult', 'IgM (g/L)', '0.4 - 2.3'),
 ('Sub-classes IgG', '1-2 years', 'IgG1 (g/L)', '2.0 - 7.7'),
 ('Sub-classes IgG', '1-2 years', 'IgG2 (g/L)', '0.3 - 2.3'),
 ('Sub-classes IgG', '1-2 years', 'IgG3 (g/L)', '0.1 - 1.1'),
 ('Sub-classes IgG', '1-2 years', 'IgG4 (g/L)', '0.01 - 0.6'),
 ('Sub-classes IgG', 'Adult', 'IgG1 (g/L)', '4.9 - 11.4'),
 ('Sub-classes IgG', 'Adult', 'IgG2 (g/L)', '1.5 - 6.4'),
 ('Sub-classes IgG', 'Adult', 'IgG3 (g/L)', '0.2 - 1.1'),
 ('Sub-classes IgG', 'Adult', 'IgG4 (g/L)', '0.08 - 1.4');

-- One word list, kept in three tables, each ordered by its own language.
CREATE TABLE words (AN TEXT, FR TEXT, AR TEXT);
INSERT INTO words VALUES
 ('abscess', 'abcès', 'خراج'),
 ('antibody', 'anticorps', 'جسم مضاد'),
 ('blood', 'sang', 'دم'),
 ('bone marrow', 'moelle osseuse', 'نخاع العظم'),
 ('cough', 'toux', 'سعال'),
 ('diarrhea', 'diarrhée', 'إسهال'),
 ('fever', 'fièvre', 'حمى'),
 ('immunity', 'immunité', 'مناعة'),
 ('infection', 'infection', 'عدوى'),
 ('liver', 'foie', 'كبد'),
 ('lung', 'poumon', 'رئة'),
 ('spleen', 'rate', 'طحال'),
 ('vaccine', 'vaccin', 'لقاح');
CREATE TABLE tras_Anglais AS SELECT * FROM words ORDER BY AN;
CREATE TABLE tras_Francais AS SELECT * FROM words ORDER BY FR;
CREATE TABLE tras_Arabe AS SELECT * FROM words ORDER BY AR;
DROP TABLE words;
