-- Tables, columns and seed rows read by the common DAOs
-- (common/dao/base: JalvoviaGenericUtilityDao, GenericRegistrationDao, JALVOVIANumberGeneratorDao, ...;
-- niit/dao), as their SQL names them. Loaded after 00-base.sql, which holds the users, logins, menus,
-- versions and the state/district/police-station tables.
-- Masters carry rows for lang_cd 99 (English) and 6 (Hindi; English labels). Codes that the DAOs test
-- (e.g. parent_cd 14 for explosives, physical_pcode_cd 1..67, act 43/4375) are seeded as the code expects.
-- Places and people as 00-base.sql seeds them: state 1, districts 1 and 2, police stations (= offices)
-- 1001 and 1002 in district 1 and 2001 in district 2, staff 'PS0001'.. (office in-charge of 1001: 'PS0001').
SET NAMES utf8mb4;
-- ---------------------------------------------------------------- masters
CREATE TABLE IF NOT EXISTS m_accused_status (
	ACCUSED_STATUS_CD INT NOT NULL,
	ACCUSED_STATUS VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (ACCUSED_STATUS_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_accused_status (ACCUSED_STATUS_CD, ACCUSED_STATUS, LANG_CD) VALUES
	(1, 'Arrested', 99),
	(3, 'Absconding', 99),
	(4, 'Surrendered', 99),
	(10, 'Released on Bail', 99),
	(16, 'Charge Sheeted', 99),
	(1, 'Arrested', 6),
	(3, 'Absconding', 6),
	(4, 'Surrendered', 6),
	(10, 'Released on Bail', 6),
	(16, 'Charge Sheeted', 6);

CREATE TABLE IF NOT EXISTS m_act (
	ACT_CD INT NOT NULL,
	ACT_SHORT VARCHAR(100),
	ACT_LONG VARCHAR(255),
	RECORD_UPDATED_ON DATETIME,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (ACT_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_act (ACT_CD, ACT_SHORT, ACT_LONG, RECORD_UPDATED_ON, LANG_CD, RECORD_STATUS) VALUES
	(1, 'ARMS', 'Arms Act, 1959', '2024-07-01 00:00:00', 99, 'C'),
	(43, 'IPC', 'Indian Penal Code, 1860', '2024-07-01 00:00:00', 99, 'C'),
	(4375, 'BNS', 'Bharatiya Nyaya Sanhita, 2023', '2024-07-01 00:00:00', 99, 'C'),
	(1, 'ARMS', 'Arms Act, 1959', '2024-07-01 00:00:00', 6, 'C'),
	(43, 'IPC', 'Indian Penal Code, 1860', '2024-07-01 00:00:00', 6, 'C'),
	(4375, 'BNS', 'Bharatiya Nyaya Sanhita, 2023', '2024-07-01 00:00:00', 6, 'C');

CREATE TABLE IF NOT EXISTS m_act_sec_mjrhd (
	ACT_CD INT NOT NULL,
	SECTION_CODE VARCHAR(50) NOT NULL,
	MAJOR_HEAD_CODE INT,
	LANG_CD INT NOT NULL,
	PRIMARY KEY (ACT_CD, SECTION_CODE, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_act_sec_mjrhd (ACT_CD, SECTION_CODE, MAJOR_HEAD_CODE, LANG_CD) VALUES
	(43, '43-302', 1, 99),
	(43, '43-379', 2, 99),
	(4375, '4375-103', 1, 99),
	(4375, '4375-303', 2, 99),
	(1, '1-25', 3, 99),
	(43, '43-302', 1, 6),
	(43, '43-379', 2, 6),
	(4375, '4375-103', 1, 6),
	(4375, '4375-303', 2, 6),
	(1, '1-25', 3, 6);

CREATE TABLE IF NOT EXISTS m_arrest_action (
	ARREST_ACTION_CD INT NOT NULL,
	ARREST_ACTION VARCHAR(255),
	DUMMY_COLUMN_1 VARCHAR(10),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (ARREST_ACTION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_arrest_action (ARREST_ACTION_CD, ARREST_ACTION, DUMMY_COLUMN_1, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Arrested', 'A', 99, 'C'),
	(2, 'Detained', 'A', 99, 'C'),
	(3, 'Surrendered before Police', 'S', 99, 'C'),
	(4, 'Surrendered in Court', 'S', 99, 'C'),
	(1, 'Arrested', 'A', 6, 'C'),
	(2, 'Detained', 'A', 6, 'C'),
	(3, 'Surrendered before Police', 'S', 6, 'C'),
	(4, 'Surrendered in Court', 'S', 6, 'C');

CREATE TABLE IF NOT EXISTS m_bail_type (
	BAIL_TYPE_CD INT NOT NULL,
	BAIL_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (BAIL_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_bail_type (BAIL_TYPE_CD, BAIL_TYPE, LANG_CD) VALUES
	(1, 'Regular Bail', 99),
	(2, 'Anticipatory Bail', 99),
	(3, 'Interim Bail', 99),
	(1, 'Regular Bail', 6),
	(2, 'Anticipatory Bail', 6),
	(3, 'Interim Bail', 6);

CREATE TABLE IF NOT EXISTS m_blast_type (
	BLAST_CD INT NOT NULL,
	BLAST VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (BLAST_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_blast_type (BLAST_CD, BLAST, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Bomb Blast', 99, 'C'),
	(2, 'Cylinder Blast', 99, 'C'),
	(1, 'Bomb Blast', 6, 'C'),
	(2, 'Cylinder Blast', 6, 'C');

CREATE TABLE IF NOT EXISTS m_blood_group (
	BLOOD_GROUP_CD INT NOT NULL,
	BLOOD_GRP VARCHAR(20),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (BLOOD_GROUP_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_blood_group (BLOOD_GROUP_CD, BLOOD_GRP, LANG_CD, RECORD_STATUS) VALUES
	(1, 'A+', 99, 'C'),
	(2, 'B+', 99, 'C'),
	(3, 'O+', 99, 'C'),
	(4, 'AB+', 99, 'C'),
	(1, 'A+', 6, 'C'),
	(2, 'B+', 6, 'C'),
	(3, 'O+', 6, 'C'),
	(4, 'AB+', 6, 'C');

CREATE TABLE IF NOT EXISTS m_case_diary_action (
	CASE_DIARY_ACTION_CD INT NOT NULL,
	CASE_DIARY_ACTION VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (CASE_DIARY_ACTION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_case_diary_action (CASE_DIARY_ACTION_CD, CASE_DIARY_ACTION, LANG_CD) VALUES
	(1, 'Investigation Continued', 99),
	(2, 'Accused Arrested', 99),
	(3, 'Witness Examined', 99),
	(1, 'Investigation Continued', 6),
	(2, 'Accused Arrested', 6),
	(3, 'Witness Examined', 6);

CREATE TABLE IF NOT EXISTS m_case_progress_action (
	CASE_PROG_ACTION_CD INT NOT NULL,
	CASE_PROG_ACTION VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (CASE_PROG_ACTION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_case_progress_action (CASE_PROG_ACTION_CD, CASE_PROG_ACTION, LANG_CD) VALUES
	(1, 'Under Investigation', 99),
	(2, 'Charge Sheet Filed', 99),
	(3, 'Final Report Filed', 99),
	(1, 'Under Investigation', 6),
	(2, 'Charge Sheet Filed', 6),
	(3, 'Final Report Filed', 6);

CREATE TABLE IF NOT EXISTS m_case_type (
	CASE_TYPE_CD INT NOT NULL,
	CASE_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (CASE_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_case_type (CASE_TYPE_CD, CASE_TYPE, LANG_CD) VALUES
	(1, 'Criminal', 99),
	(2, 'Civil', 99),
	(1, 'Criminal', 6),
	(2, 'Civil', 6);

CREATE TABLE IF NOT EXISTS m_caste_tribe (
	CASTE_TRIBE_CD INT NOT NULL,
	CASTE_TRIBE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (CASTE_TRIBE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_caste_tribe (CASTE_TRIBE_CD, CASTE_TRIBE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'General', 99, 'C'),
	(2, 'Scheduled Caste', 99, 'C'),
	(3, 'Scheduled Tribe', 99, 'C'),
	(1, 'General', 6, 'C'),
	(2, 'Scheduled Caste', 6, 'C'),
	(3, 'Scheduled Tribe', 6, 'C');

CREATE TABLE IF NOT EXISTS m_category (
	CATEGORY_CD INT NOT NULL,
	CATEGORY VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (CATEGORY_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_category (CATEGORY_CD, CATEGORY, LANG_CD, RECORD_STATUS) VALUES
	(1, 'General', 99, 'C'),
	(2, 'OBC', 99, 'C'),
	(3, 'SC', 99, 'C'),
	(4, 'ST', 99, 'C'),
	(1, 'General', 6, 'C'),
	(2, 'OBC', 6, 'C'),
	(3, 'SC', 6, 'C'),
	(4, 'ST', 6, 'C');

CREATE TABLE IF NOT EXISTS m_cattle (
	CATTLE_CD INT NOT NULL,
	CATTLE_TYPE VARCHAR(100),
	CATTLE_NAME VARCHAR(100),
	PRIMARY KEY (CATTLE_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_cattle (CATTLE_CD, CATTLE_TYPE, CATTLE_NAME) VALUES
	(1, 'Bovine', 'Cow'),
	(2, 'Bovine', 'Buffalo'),
	(3, 'Caprine', 'Goat');

CREATE TABLE IF NOT EXISTS m_complaint_action (
	COMPLAINT_ACTION_CD INT NOT NULL,
	COMPLAINT_ACTION_TAKEN VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (COMPLAINT_ACTION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_complaint_action (COMPLAINT_ACTION_CD, COMPLAINT_ACTION_TAKEN, LANG_CD) VALUES
	(1, 'Converted to FIR', 99),
	(2, 'Converted to NCR', 99),
	(3, 'Closed', 99),
	(1, 'Converted to FIR', 6),
	(2, 'Converted to NCR', 6),
	(3, 'Closed', 6);

CREATE TABLE IF NOT EXISTS m_complaint_nature (
	COMPLAINT_NATURE_CD INT NOT NULL,
	COMPLAINT_NATURE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (COMPLAINT_NATURE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_complaint_nature (COMPLAINT_NATURE_CD, COMPLAINT_NATURE, LANG_CD) VALUES
	(1, 'Theft', 99),
	(2, 'Assault', 99),
	(3, 'Cheating', 99),
	(1, 'Theft', 6),
	(2, 'Assault', 6),
	(3, 'Cheating', 6);

CREATE TABLE IF NOT EXISTS m_court (
	COURT_CD INT NOT NULL,
	COURT VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (COURT_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_court (COURT_CD, COURT, LANG_CD) VALUES
	(1, 'District Court', 99),
	(2, 'Sessions Court', 99),
	(3, 'High Court', 99),
	(1, 'District Court', 6),
	(2, 'Sessions Court', 6),
	(3, 'High Court', 6);

CREATE TABLE IF NOT EXISTS m_court_type (
	COURT_TYPE_CD INT NOT NULL,
	COURT_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (COURT_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_court_type (COURT_TYPE_CD, COURT_TYPE, LANG_CD) VALUES
	(1, 'Magistrate Court', 99),
	(2, 'Sessions Court', 99),
	(3, 'Juvenile Justice Board', 99),
	(1, 'Magistrate Court', 6),
	(2, 'Sessions Court', 6),
	(3, 'Juvenile Justice Board', 6);

CREATE TABLE IF NOT EXISTS m_cult_prop_spl_feature (
	CULTURAL_PROP_FEATURE_CD INT NOT NULL,
	CULTURAL_PROP_FEAT VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (CULTURAL_PROP_FEATURE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_cult_prop_spl_feature (CULTURAL_PROP_FEATURE_CD, CULTURAL_PROP_FEAT, LANG_CD) VALUES
	(1, 'Inscription', 99),
	(2, 'Carving', 99),
	(1, 'Inscription', 6),
	(2, 'Carving', 6);

CREATE TABLE IF NOT EXISTS m_cultural_property_material (
	CULT_PROP_MAT_CD INT NOT NULL,
	CULT_PROP_MAT VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (CULT_PROP_MAT_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_cultural_property_material (CULT_PROP_MAT_CD, CULT_PROP_MAT, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Stone', 99, 'C'),
	(2, 'Bronze', 99, 'C'),
	(3, 'Wood', 99, 'C'),
	(1, 'Stone', 6, 'C'),
	(2, 'Bronze', 6, 'C'),
	(3, 'Wood', 6, 'C');

CREATE TABLE IF NOT EXISTS m_cultural_property_name (
	CULTURAL_PROP_NAME_CD INT NOT NULL,
	CULTURAL_PROP_NAME VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (CULTURAL_PROP_NAME_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_cultural_property_name (CULTURAL_PROP_NAME_CD, CULTURAL_PROP_NAME, LANG_CD) VALUES
	(1, 'Idol', 99),
	(2, 'Painting', 99),
	(3, 'Manuscript', 99),
	(1, 'Idol', 6),
	(2, 'Painting', 6),
	(3, 'Manuscript', 6);

CREATE TABLE IF NOT EXISTS m_currency_design_type (
	DESIGN_TYPE_CD INT NOT NULL,
	DESIGN_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (DESIGN_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_currency_design_type (DESIGN_TYPE_CD, DESIGN_TYPE, LANG_CD) VALUES
	(1, 'Old Design', 99),
	(2, 'New Design', 99),
	(1, 'Old Design', 6),
	(2, 'New Design', 6);

CREATE TABLE IF NOT EXISTS m_currency_quality (
	QUALITY_CD INT NOT NULL,
	QUALITY VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (QUALITY_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_currency_quality (QUALITY_CD, QUALITY, LANG_CD) VALUES
	(1, 'Genuine', 99),
	(2, 'Counterfeit', 99),
	(1, 'Genuine', 6),
	(2, 'Counterfeit', 6);

CREATE TABLE IF NOT EXISTS m_currency_type (
	CURRENCY_TYPE_CD INT NOT NULL,
	CURRENCY_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (CURRENCY_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_currency_type (CURRENCY_TYPE_CD, CURRENCY_TYPE, LANG_CD) VALUES
	(1, 'Note', 99),
	(2, 'Coin', 99),
	(1, 'Note', 6),
	(2, 'Coin', 6);

CREATE TABLE IF NOT EXISTS m_cyber_property (
	CYBER_PROP_CD INT NOT NULL,
	PROPERTY_TYPE VARCHAR(255),
	CATEGORY_TYPE_CD INT,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (CYBER_PROP_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_cyber_property (CYBER_PROP_CD, PROPERTY_TYPE, CATEGORY_TYPE_CD, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Text', 1, 99, 'C'),
	(2, 'Image', 1, 99, 'C'),
	(3, 'Search', 2, 99, 'C'),
	(4, 'Seizure', 2, 99, 'C'),
	(5, 'MD5', 3, 99, 'C'),
	(6, 'SHA-256', 3, 99, 'C'),
	(7, 'Laptop', 4, 99, 'C'),
	(8, 'Mobile Phone', 4, 99, 'C'),
	(9, 'CD/DVD', 5, 99, 'C'),
	(10, 'USB Drive', 5, 99, 'C'),
	(11, 'SATA', 6, 99, 'C'),
	(12, 'IDE', 6, 99, 'C'),
	(13, '500 GB', 7, 99, 'C'),
	(14, '1 TB', 7, 99, 'C'),
	(15, 'Imaging Tool', 8, 99, 'C'),
	(16, 'Forensic Suite', 8, 99, 'C'),
	(17, 'Logical Extraction', 9, 99, 'C'),
	(18, 'Physical Extraction', 9, 99, 'C'),
	(1, 'Text', 1, 6, 'C'),
	(2, 'Image', 1, 6, 'C'),
	(3, 'Search', 2, 6, 'C'),
	(4, 'Seizure', 2, 6, 'C'),
	(5, 'MD5', 3, 6, 'C'),
	(6, 'SHA-256', 3, 6, 'C'),
	(7, 'Laptop', 4, 6, 'C'),
	(8, 'Mobile Phone', 4, 6, 'C'),
	(9, 'CD/DVD', 5, 6, 'C'),
	(10, 'USB Drive', 5, 6, 'C'),
	(11, 'SATA', 6, 6, 'C'),
	(12, 'IDE', 6, 6, 'C'),
	(13, '500 GB', 7, 6, 'C'),
	(14, '1 TB', 7, 6, 'C'),
	(15, 'Imaging Tool', 8, 6, 'C'),
	(16, 'Forensic Suite', 8, 6, 'C'),
	(17, 'Logical Extraction', 9, 6, 'C'),
	(18, 'Physical Extraction', 9, 6, 'C');

CREATE TABLE IF NOT EXISTS m_dead_animal_masters (
	ANIMAL_MASTER_CD INT NOT NULL,
	CATEGORY_CD INT,
	CATEGORY_DESC VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (ANIMAL_MASTER_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_dead_animal_masters (ANIMAL_MASTER_CD, CATEGORY_CD, CATEGORY_DESC, LANG_CD, RECORD_STATUS) VALUES
	(1, 1, 'Poisoning', 99, 'C'),
	(2, 1, 'Accident', 99, 'C'),
	(3, 2, 'Horn', 99, 'C'),
	(4, 2, 'Tail', 99, 'C'),
	(5, 3, 'Blood', 99, 'C'),
	(6, 3, 'Mud', 99, 'C'),
	(7, 4, 'Schedule I', 99, 'C'),
	(8, 4, 'Schedule II', 99, 'C'),
	(9, 5, 'Poaching', 99, 'C'),
	(10, 5, 'Natural Death', 99, 'C'),
	(1, 1, 'Poisoning', 6, 'C'),
	(2, 1, 'Accident', 6, 'C'),
	(3, 2, 'Horn', 6, 'C'),
	(4, 2, 'Tail', 6, 'C'),
	(5, 3, 'Blood', 6, 'C'),
	(6, 3, 'Mud', 6, 'C'),
	(7, 4, 'Schedule I', 6, 'C'),
	(8, 4, 'Schedule II', 6, 'C'),
	(9, 5, 'Poaching', 6, 'C'),
	(10, 5, 'Natural Death', 6, 'C');

CREATE TABLE IF NOT EXISTS m_deadbody_action (
	DB_ACTION_CD INT NOT NULL,
	DB_ACTION_TAKEN VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (DB_ACTION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_deadbody_action (DB_ACTION_CD, DB_ACTION_TAKEN, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Register FIR', 99, 'C'),
	(2, 'Close Report', 99, 'C'),
	(3, 'Sent for Post Mortem', 99, 'C'),
	(4, 'Handed Over to Relatives', 99, 'C'),
	(5, 'Cremated', 99, 'C'),
	(1, 'Register FIR', 6, 'C'),
	(2, 'Close Report', 6, 'C'),
	(3, 'Sent for Post Mortem', 6, 'C'),
	(4, 'Handed Over to Relatives', 6, 'C'),
	(5, 'Cremated', 6, 'C');

CREATE TABLE IF NOT EXISTS m_deadbody_type (
	DEADBODY_TYPE_CD INT NOT NULL,
	DEADBODY_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (DEADBODY_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_deadbody_type (DEADBODY_TYPE_CD, DEADBODY_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Unidentified', 99, 'C'),
	(2, 'Identified', 99, 'C'),
	(1, 'Unidentified', 6, 'C'),
	(2, 'Identified', 6, 'C');

CREATE TABLE IF NOT EXISTS m_death_cause (
	DEATH_CAUSE_CD INT NOT NULL,
	DEATH_CAUSE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (DEATH_CAUSE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_death_cause (DEATH_CAUSE_CD, DEATH_CAUSE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Accident', 99, 'C'),
	(2, 'Drowning', 99, 'C'),
	(3, 'Natural Causes', 99, 'C'),
	(1, 'Accident', 6, 'C'),
	(2, 'Drowning', 6, 'C'),
	(3, 'Natural Causes', 6, 'C');

CREATE TABLE IF NOT EXISTS m_denomination (
	DENOMINATION_CD INT NOT NULL,
	DENOMINATION VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (DENOMINATION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_denomination (DENOMINATION_CD, DENOMINATION, LANG_CD) VALUES
	(1, '10', 99),
	(2, '100', 99),
	(3, '500', 99),
	(1, '10', 6),
	(2, '100', 6),
	(3, '500', 6);

CREATE TABLE IF NOT EXISTS m_directions (
	DIRECTION_CD INT NOT NULL,
	DIRECTION VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (DIRECTION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- The codes the FIR preview prints by (FIROccurrence).
INSERT IGNORE INTO m_directions (DIRECTION_CD, DIRECTION, LANG_CD) VALUES
	(1, 'North', 99),
	(2, 'East', 99),
	(3, 'West', 99),
	(4, 'South', 99),
	(5, 'North-East', 99),
	(6, 'North-West', 99),
	(7, 'South-East', 99),
	(8, 'South-West', 99),
	(1, 'North', 6),
	(2, 'East', 6),
	(3, 'West', 6),
	(4, 'South', 6),
	(5, 'North-East', 6),
	(6, 'North-West', 6),
	(7, 'South-East', 6),
	(8, 'South-West', 6);

CREATE TABLE IF NOT EXISTS m_doctor_designation (
	DOCTOR_DESIGNATION_CD INT NOT NULL,
	DOCTOR_DESIGNATION VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (DOCTOR_DESIGNATION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_doctor_designation (DOCTOR_DESIGNATION_CD, DOCTOR_DESIGNATION, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Medical Officer', 99, 'C'),
	(2, 'Surgeon', 99, 'C'),
	(3, 'Forensic Expert', 99, 'C'),
	(1, 'Medical Officer', 6, 'C'),
	(2, 'Surgeon', 6, 'C'),
	(3, 'Forensic Expert', 6, 'C');

CREATE TABLE IF NOT EXISTS m_drug_concealment_type (
	CONCEAL_TYPE_CD INT NOT NULL,
	CONCEAL_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (CONCEAL_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_drug_concealment_type (CONCEAL_TYPE_CD, CONCEAL_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'In Luggage', 99, 'C'),
	(2, 'On Body', 99, 'C'),
	(3, 'In Vehicle', 99, 'C'),
	(1, 'In Luggage', 6, 'C'),
	(2, 'On Body', 6, 'C'),
	(3, 'In Vehicle', 6, 'C');

CREATE TABLE IF NOT EXISTS m_educational_qualification (
	EDU_QUAL_CD INT NOT NULL,
	EDU_QUAL VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (EDU_QUAL_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_educational_qualification (EDU_QUAL_CD, EDU_QUAL, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Primary', 99, 'C'),
	(2, 'Secondary', 99, 'C'),
	(3, 'Graduate', 99, 'C'),
	(1, 'Primary', 6, 'C'),
	(2, 'Secondary', 6, 'C'),
	(3, 'Graduate', 6, 'C');

CREATE TABLE IF NOT EXISTS m_electric_id_type (
	ELEC_ID_TYPE_CD INT NOT NULL,
	ELEC_ID_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (ELEC_ID_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_electric_id_type (ELEC_ID_TYPE_CD, ELEC_ID_TYPE, LANG_CD) VALUES
	(1, 'IMEI Number', 99),
	(2, 'Serial Number', 99),
	(1, 'IMEI Number', 6),
	(2, 'Serial Number', 6);

CREATE TABLE IF NOT EXISTS m_email_alert (
	EMAIL_TYPE_CD INT NOT NULL,
	EMAIL_NAME VARCHAR(255),
	EMAIL_DESC VARCHAR(1000),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (EMAIL_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_email_alert (EMAIL_TYPE_CD, EMAIL_NAME, EMAIL_DESC, LANG_CD) VALUES
	(5, 'Complaint Registered', 'Dear $User, your complaint number $complaintNo has been registered.', 99),
	(6, 'Complaint Status', 'Your complaint is $status1. Action taken: $status2.', 99);

CREATE TABLE IF NOT EXISTS m_eow_masters (
	EOW_MASTER_CD INT NOT NULL,
	EOW_PARENT_CD INT,
	EOW_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (EOW_MASTER_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_eow_masters (EOW_MASTER_CD, EOW_PARENT_CD, EOW_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(1, 1, 'Freeze Request', 99, 'C'),
	(2, 1, 'Information Request', 99, 'C'),
	(3, 2, 'Bank', 99, 'C'),
	(4, 2, 'Telecom Company', 99, 'C'),
	(5, 3, 'Account Details', 99, 'C'),
	(6, 3, 'Transaction Details', 99, 'C'),
	(7, 4, 'Life Policy', 99, 'C'),
	(8, 4, 'General Policy', 99, 'C'),
	(9, 5, 'KYC Documents', 99, 'C'),
	(10, 5, 'Statement of Account', 99, 'C'),
	(11, 6, 'Movable', 99, 'C'),
	(12, 6, 'Immovable', 99, 'C'),
	(13, 7, 'Call Records', 99, 'C'),
	(14, 7, 'Subscriber Details', 99, 'C'),
	(15, 8, 'Vehicle Details', 99, 'C'),
	(16, 8, 'Owner Details', 99, 'C'),
	(17, 9, 'Property Records', 99, 'C'),
	(18, 9, 'Tax Records', 99, 'C'),
	(19, 10, 'Travel Records', 99, 'C'),
	(20, 10, 'Passport Details', 99, 'C'),
	(21, 11, 'Employment Records', 99, 'C'),
	(22, 11, 'Salary Details', 99, 'C'),
	(1, 1, 'Freeze Request', 6, 'C'),
	(2, 1, 'Information Request', 6, 'C'),
	(3, 2, 'Bank', 6, 'C'),
	(4, 2, 'Telecom Company', 6, 'C'),
	(5, 3, 'Account Details', 6, 'C'),
	(6, 3, 'Transaction Details', 6, 'C'),
	(7, 4, 'Life Policy', 6, 'C'),
	(8, 4, 'General Policy', 6, 'C'),
	(9, 5, 'KYC Documents', 6, 'C'),
	(10, 5, 'Statement of Account', 6, 'C'),
	(11, 6, 'Movable', 6, 'C'),
	(12, 6, 'Immovable', 6, 'C'),
	(13, 7, 'Call Records', 6, 'C'),
	(14, 7, 'Subscriber Details', 6, 'C'),
	(15, 8, 'Vehicle Details', 6, 'C'),
	(16, 8, 'Owner Details', 6, 'C'),
	(17, 9, 'Property Records', 6, 'C'),
	(18, 9, 'Tax Records', 6, 'C'),
	(19, 10, 'Travel Records', 6, 'C'),
	(20, 10, 'Passport Details', 6, 'C'),
	(21, 11, 'Employment Records', 6, 'C'),
	(22, 11, 'Salary Details', 6, 'C');

CREATE TABLE IF NOT EXISTS m_evidence_tendered (
	EVIDENCE_TENDERED_CD INT NOT NULL,
	EVIDENCE_TENDERED VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (EVIDENCE_TENDERED_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_evidence_tendered (EVIDENCE_TENDERED_CD, EVIDENCE_TENDERED, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Oral', 99, 'C'),
	(2, 'Documentary', 99, 'C'),
	(23, 'Investigating Officer', 99, 'C'),
	(24, 'Complainant', 99, 'C'),
	(1, 'Oral', 6, 'C'),
	(2, 'Documentary', 6, 'C'),
	(23, 'Investigating Officer', 6, 'C'),
	(24, 'Complainant', 6, 'C');

CREATE TABLE IF NOT EXISTS m_evidence_type (
	EVIDENCE_TYPE_CD INT NOT NULL,
	EVIDENCE_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (EVIDENCE_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_evidence_type (EVIDENCE_TYPE_CD, EVIDENCE_TYPE, LANG_CD) VALUES
	(1, 'Oral', 99),
	(2, 'Documentary', 99),
	(3, 'Material', 99),
	(1, 'Oral', 6),
	(2, 'Documentary', 6),
	(3, 'Material', 6);

CREATE TABLE IF NOT EXISTS m_explosive_material (
	EXPLOSIVE_MATERIAL_CD INT NOT NULL,
	EXPLOSIVE_MATERIAL VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (EXPLOSIVE_MATERIAL_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_explosive_material (EXPLOSIVE_MATERIAL_CD, EXPLOSIVE_MATERIAL, LANG_CD) VALUES
	(1, 'RDX', 99),
	(2, 'TNT', 99),
	(3, 'Gunpowder', 99),
	(1, 'RDX', 6),
	(2, 'TNT', 6),
	(3, 'Gunpowder', 6);

CREATE TABLE IF NOT EXISTS m_final_report_type (
	FINAL_FORM_TYPE_CD INT NOT NULL,
	FINAL_FORM_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (FINAL_FORM_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_final_report_type (FINAL_FORM_TYPE_CD, FINAL_FORM_TYPE, LANG_CD) VALUES
	(1, 'Charge Sheet', 99),
	(2, 'Final Report - Untraced', 99),
	(3, 'Final Report - False Case', 99),
	(1, 'Charge Sheet', 6),
	(2, 'Final Report - Untraced', 6),
	(3, 'Final Report - False Case', 6);

CREATE TABLE IF NOT EXISTS m_fir_action_taken (
	ACTION_TAKEN_CD INT NOT NULL,
	ACTION_TAKEN VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (ACTION_TAKEN_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_fir_action_taken (ACTION_TAKEN_CD, ACTION_TAKEN, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Registered and Taken up for Investigation', 99, 'C'),
	(2, 'Transferred to Other Police Station', 99, 'C'),
	(3, 'Refused Investigation', 99, 'C'),
	(1, 'Registered and Taken up for Investigation', 6, 'C'),
	(2, 'Transferred to Other Police Station', 6, 'C'),
	(3, 'Refused Investigation', 6, 'C');

CREATE TABLE IF NOT EXISTS m_fir_linked_to (
	FIR_LINKED_TO_CD INT NOT NULL,
	FIR_LINKED_TO VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (FIR_LINKED_TO_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_fir_linked_to (FIR_LINKED_TO_CD, FIR_LINKED_TO, LANG_CD) VALUES
	(1, 'Complaint', 99),
	(2, 'GD Entry', 99),
	(3, 'NCR', 99),
	(1, 'Complaint', 6),
	(2, 'GD Entry', 6),
	(3, 'NCR', 6);

CREATE TABLE IF NOT EXISTS m_fire_arms_type (
	FIRE_ARMS_CD INT NOT NULL,
	FIRE_ARMS VARCHAR(255),
	ARMS_CATEGORY_CD INT,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (FIRE_ARMS_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_fire_arms_type (FIRE_ARMS_CD, FIRE_ARMS, ARMS_CATEGORY_CD, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Rifle', 1, 99, 'C'),
	(2, 'Carbine', 1, 99, 'C'),
	(3, 'Pistol', 2, 99, 'C'),
	(4, 'Revolver', 2, 99, 'C'),
	(1, 'Rifle', 1, 6, 'C'),
	(2, 'Carbine', 1, 6, 'C'),
	(3, 'Pistol', 2, 6, 'C'),
	(4, 'Revolver', 2, 6, 'C');

CREATE TABLE IF NOT EXISTS m_firearms_bore (
	ARMS_BORE_CD INT NOT NULL,
	ARMS_BORE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (ARMS_BORE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_firearms_bore (ARMS_BORE_CD, ARMS_BORE, LANG_CD) VALUES
	(1, '.22', 99),
	(2, '.32', 99),
	(3, '12 Bore', 99),
	(1, '.22', 6),
	(2, '.32', 6),
	(3, '12 Bore', 6);

CREATE TABLE IF NOT EXISTS m_firearms_category (
	ARMS_CATEGORY_CD INT NOT NULL,
	ARMS_CATEGORY VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (ARMS_CATEGORY_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_firearms_category (ARMS_CATEGORY_CD, ARMS_CATEGORY, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Prohibited Bore', 99, 'C'),
	(2, 'Non Prohibited Bore', 99, 'C'),
	(1, 'Prohibited Bore', 6, 'C'),
	(2, 'Non Prohibited Bore', 6, 'C');

CREATE TABLE IF NOT EXISTS m_firearms_made (
	ARMS_MADE_CD INT NOT NULL,
	ARMS_MADE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (ARMS_MADE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_firearms_made (ARMS_MADE_CD, ARMS_MADE, LANG_CD) VALUES
	(1, 'Factory Made', 99),
	(2, 'Country Made', 99),
	(1, 'Factory Made', 6),
	(2, 'Country Made', 6);

CREATE TABLE IF NOT EXISTS m_firearms_maker (
	ARMS_MAKER_CD INT NOT NULL,
	ARMS_MAKER VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (ARMS_MAKER_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_firearms_maker (ARMS_MAKER_CD, ARMS_MAKER, LANG_CD) VALUES
	(1, 'Ordnance Factory', 99),
	(2, 'Private Maker', 99),
	(1, 'Ordnance Factory', 6),
	(2, 'Private Maker', 6);

CREATE TABLE IF NOT EXISTS m_firearms_subtype (
	ARMS_SUBTYPE_CD INT NOT NULL,
	ARMS_SUBTYPE VARCHAR(255),
	ARMS_TYPE_CD INT,
	LANG_CD INT NOT NULL,
	PRIMARY KEY (ARMS_SUBTYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_firearms_subtype (ARMS_SUBTYPE_CD, ARMS_SUBTYPE, ARMS_TYPE_CD, LANG_CD) VALUES
	(1, 'Bolt Action', 1, 99),
	(2, 'Semi Automatic', 1, 99),
	(3, 'Automatic', 2, 99),
	(4, 'Semi Automatic', 3, 99),
	(5, 'Six Shot', 4, 99),
	(1, 'Bolt Action', 1, 6),
	(2, 'Semi Automatic', 1, 6),
	(3, 'Automatic', 2, 6),
	(4, 'Semi Automatic', 3, 6),
	(5, 'Six Shot', 4, 6);

CREATE TABLE IF NOT EXISTS m_fr_unoccur (
	FR_UNOCCUR_CD INT NOT NULL,
	FR_UNOCCUR VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (FR_UNOCCUR_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_fr_unoccur (FR_UNOCCUR_CD, FR_UNOCCUR, LANG_CD) VALUES
	(1, 'False Case', 99),
	(2, 'Mistake of Fact', 99),
	(3, 'Civil Nature', 99),
	(1, 'False Case', 6),
	(2, 'Mistake of Fact', 6),
	(3, 'Civil Nature', 6);

CREATE TABLE IF NOT EXISTS m_gd_accused_type (
	GD_ACC_TYPE_CD INT NOT NULL,
	GD_ACC_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (GD_ACC_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_gd_accused_type (GD_ACC_TYPE_CD, GD_ACC_TYPE, LANG_CD) VALUES
	(1, 'Known', 99),
	(2, 'Unknown', 99),
	(1, 'Known', 6),
	(2, 'Unknown', 6);

CREATE TABLE IF NOT EXISTS m_gd_entry_type (
	GD_TYPE_CD INT NOT NULL,
	GD_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (GD_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_gd_entry_type (GD_TYPE_CD, GD_TYPE, LANG_CD) VALUES
	(1, 'Arrival', 99),
	(2, 'Departure', 99),
	(3, 'Information Received', 99),
	(40, 'Officer In-charge Entry', 99),
	(1, 'Arrival', 6),
	(2, 'Departure', 6),
	(3, 'Information Received', 6),
	(40, 'Officer In-charge Entry', 6);

CREATE TABLE IF NOT EXISTS m_gender (
	GENDER_CD INT NOT NULL,
	GENDER VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (GENDER_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_gender (GENDER_CD, GENDER, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Male', 99, 'C'),
	(2, 'Female', 99, 'C'),
	(3, 'Transgender', 99, 'C'),
	(1, 'Male', 6, 'C'),
	(2, 'Female', 6, 'C'),
	(3, 'Transgender', 6, 'C');

CREATE TABLE IF NOT EXISTS m_hospital (
	HOSPITAL_CD INT NOT NULL,
	HOSPITAL_NAME VARCHAR(255),
	HOSPITAL_ADDRESS VARCHAR(255),
	STATE_CD INT,
	DISTRICT_CD INT,
	LANG_CD INT NOT NULL,
	PRIMARY KEY (HOSPITAL_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_hospital (HOSPITAL_CD, HOSPITAL_NAME, HOSPITAL_ADDRESS, STATE_CD, DISTRICT_CD, LANG_CD) VALUES
	(1, 'District Hospital One', 'Hospital Road, District One', 1, 1, 99),
	(2, 'Community Health Centre', 'Main Road, District One', 1, 1, 99),
	(3, 'District Hospital Two', 'Hospital Road, District Two', 1, 2, 99),
	(1, 'District Hospital One', 'Hospital Road, District One', 1, 1, 6),
	(2, 'Community Health Centre', 'Main Road, District One', 1, 1, 6),
	(3, 'District Hospital Two', 'Hospital Road, District Two', 1, 2, 6);

CREATE TABLE IF NOT EXISTS m_id_type (
	ID_TYPE_CODE INT NOT NULL,
	ID_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (ID_TYPE_CODE, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_id_type (ID_TYPE_CODE, ID_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Aadhaar Card', 99, 'C'),
	(2, 'Voter ID Card', 99, 'C'),
	(3, 'Passport', 99, 'C'),
	(1, 'Aadhaar Card', 6, 'C'),
	(2, 'Voter ID Card', 6, 'C'),
	(3, 'Passport', 6, 'C');

CREATE TABLE IF NOT EXISTS m_income_group (
	INCOME_GROUP_CD INT NOT NULL,
	INCOME_GROUP VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (INCOME_GROUP_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_income_group (INCOME_GROUP_CD, INCOME_GROUP, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Low', 99, 'C'),
	(2, 'Middle', 99, 'C'),
	(3, 'High', 99, 'C'),
	(1, 'Low', 6, 'C'),
	(2, 'Middle', 6, 'C'),
	(3, 'High', 6, 'C');

CREATE TABLE IF NOT EXISTS m_information_source (
	INFORMATION_SOURCE_CD INT NOT NULL,
	INFORMATION_SOURCE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (INFORMATION_SOURCE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_information_source (INFORMATION_SOURCE_CD, INFORMATION_SOURCE, LANG_CD) VALUES
	(1, 'Written Complaint', 99),
	(2, 'Oral Complaint', 99),
	(3, 'Telephone', 99),
	(1, 'Written Complaint', 6),
	(2, 'Oral Complaint', 6),
	(3, 'Telephone', 6);

CREATE TABLE IF NOT EXISTS m_investigation_status (
	INVTG_STATUS_CD INT NOT NULL,
	INVESTIGATION_STATUS VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (INVTG_STATUS_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_investigation_status (INVTG_STATUS_CD, INVESTIGATION_STATUS, LANG_CD) VALUES
	(1, 'Under Investigation', 99),
	(2, 'Completed', 99),
	(3, 'Transferred', 99),
	(1, 'Under Investigation', 6),
	(2, 'Completed', 6),
	(3, 'Transferred', 6);

CREATE TABLE IF NOT EXISTS m_invstig_pending_work (
	INVST_PENDING_TYPE_CD INT NOT NULL,
	INVST_PENDING_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (INVST_PENDING_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_invstig_pending_work (INVST_PENDING_TYPE_CD, INVST_PENDING_TYPE, LANG_CD) VALUES
	(1, 'Arrest of Accused', 99),
	(2, 'Forensic Report', 99),
	(3, 'Witness Statements', 99),
	(1, 'Arrest of Accused', 6),
	(2, 'Forensic Report', 6),
	(3, 'Witness Statements', 6);

CREATE TABLE IF NOT EXISTS m_jcl_master_info (
	JCL_MASTER_CD INT NOT NULL,
	JCL_CATEGORY_CD INT,
	JCL_CATEGORY_TYPE VARCHAR(100),
	JCL_DESCRIPTION VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (JCL_MASTER_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_jcl_master_info (JCL_MASTER_CD, JCL_CATEGORY_CD, JCL_CATEGORY_TYPE, JCL_DESCRIPTION, LANG_CD, RECORD_STATUS) VALUES
	(1, 1, 'CUSTODY TYPE OF JCL', 'With Parents', 99, 'C'),
	(2, 1, 'CUSTODY TYPE OF JCL', 'Observation Home', 99, 'C'),
	(3, 2, 'SOURCE OF AGE', 'Birth Certificate', 99, 'C'),
	(4, 2, 'SOURCE OF AGE', 'School Record', 99, 'C'),
	(5, 3, 'ACCOMPLICE', 'Alone', 99, 'C'),
	(6, 3, 'ACCOMPLICE', 'With Others', 99, 'C'),
	(7, 4, 'RECIDIVISM', 'First Offence', 99, 'C'),
	(8, 4, 'RECIDIVISM', 'Repeat Offence', 99, 'C'),
	(9, 5, 'TYPE OF ABUSE', 'Physical', 99, 'C'),
	(10, 5, 'TYPE OF ABUSE', 'Verbal', 99, 'C'),
	(1, 1, 'CUSTODY TYPE OF JCL', 'With Parents', 6, 'C'),
	(2, 1, 'CUSTODY TYPE OF JCL', 'Observation Home', 6, 'C'),
	(3, 2, 'SOURCE OF AGE', 'Birth Certificate', 6, 'C'),
	(4, 2, 'SOURCE OF AGE', 'School Record', 6, 'C'),
	(5, 3, 'ACCOMPLICE', 'Alone', 6, 'C'),
	(6, 3, 'ACCOMPLICE', 'With Others', 6, 'C'),
	(7, 4, 'RECIDIVISM', 'First Offence', 6, 'C'),
	(8, 4, 'RECIDIVISM', 'Repeat Offence', 6, 'C'),
	(9, 5, 'TYPE OF ABUSE', 'Physical', 6, 'C'),
	(10, 5, 'TYPE OF ABUSE', 'Verbal', 6, 'C');

CREATE TABLE IF NOT EXISTS m_juv_age_proof (
	AGE_PROOF_TYPE_CD INT NOT NULL,
	AGE_PROOF_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (AGE_PROOF_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_juv_age_proof (AGE_PROOF_TYPE_CD, AGE_PROOF_TYPE, LANG_CD) VALUES
	(1, 'Birth Certificate', 99),
	(2, 'School Certificate', 99),
	(3, 'Medical Opinion', 99),
	(1, 'Birth Certificate', 6),
	(2, 'School Certificate', 6),
	(3, 'Medical Opinion', 6);

CREATE TABLE IF NOT EXISTS m_language_dialect (
	LANG_DIALECT_CD INT NOT NULL,
	LANG_DIALECT VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (LANG_DIALECT_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_language_dialect (LANG_DIALECT_CD, LANG_DIALECT, LANG_CD) VALUES
	(1, 'Hindi', 99),
	(2, 'English', 99),
	(3, 'Urdu', 99),
	(1, 'Hindi', 6),
	(2, 'English', 6),
	(3, 'Urdu', 6);

CREATE TABLE IF NOT EXISTS m_link_type (
	LINK_CD INT NOT NULL,
	LINK_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (LINK_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_link_type (LINK_CD, LINK_TYPE, LANG_CD) VALUES
	(1, 'Complaint', 99),
	(2, 'Court Order', 99),
	(3, 'Suo Motu', 99),
	(1, 'Complaint', 6),
	(2, 'Court Order', 6),
	(3, 'Suo Motu', 6);

CREATE TABLE IF NOT EXISTS m_living_status (
	LIVING_STATUS_CD INT NOT NULL,
	LIVING_STATUS VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (LIVING_STATUS_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_living_status (LIVING_STATUS_CD, LIVING_STATUS, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Alive', 99, 'C'),
	(2, 'Dead', 99, 'C'),
	(1, 'Alive', 6, 'C'),
	(2, 'Dead', 6, 'C');

CREATE TABLE IF NOT EXISTS m_location_type (
	LOCATION_CD INT NOT NULL,
	LOCATION VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (LOCATION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_location_type (LOCATION_CD, LOCATION, LANG_CD) VALUES
	(1, 'Urban', 99),
	(2, 'Rural', 99),
	(1, 'Urban', 6),
	(2, 'Rural', 6);

CREATE TABLE IF NOT EXISTS m_major_head (
	MAJOR_HEAD_CODE INT NOT NULL,
	MAJOR_HEAD VARCHAR(255),
	IS_HEINOUS VARCHAR(1),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (MAJOR_HEAD_CODE, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_major_head (MAJOR_HEAD_CODE, MAJOR_HEAD, IS_HEINOUS, LANG_CD) VALUES
	(1, 'Murder', 'Y', 99),
	(2, 'Theft', 'N', 99),
	(3, 'Arms Offences', 'N', 99),
	(1, 'Murder', 'Y', 6),
	(2, 'Theft', 'N', 6),
	(3, 'Arms Offences', 'N', 6);

CREATE TABLE IF NOT EXISTS m_major_task_performed (
	MAJOR_TASK_CD INT NOT NULL,
	MAJOR_TASK_PERF VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (MAJOR_TASK_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_major_task_performed (MAJOR_TASK_CD, MAJOR_TASK_PERF, LANG_CD) VALUES
	(1, 'Scene of Crime Visited', 99),
	(2, 'Search Conducted', 99),
	(3, 'Statements Recorded', 99),
	(1, 'Scene of Crime Visited', 6),
	(2, 'Search Conducted', 6),
	(3, 'Statements Recorded', 6);

CREATE TABLE IF NOT EXISTS m_marital_status (
	MARITAL_STATUS_CD INT NOT NULL,
	MARITAL_STATUS VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (MARITAL_STATUS_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_marital_status (MARITAL_STATUS_CD, MARITAL_STATUS, LANG_CD) VALUES
	(1, 'Married', 99),
	(2, 'Unmarried', 99),
	(3, 'Widowed', 99),
	(1, 'Married', 6),
	(2, 'Unmarried', 6),
	(3, 'Widowed', 6);

CREATE TABLE IF NOT EXISTS m_measure_unit (
	MEASURE_UNIT_CD INT NOT NULL,
	MEASURE_UNIT VARCHAR(100),
	UNIT_TYPE_CD INT,
	UNIT_TYPE VARCHAR(100),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (MEASURE_UNIT_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_measure_unit (MEASURE_UNIT_CD, MEASURE_UNIT, UNIT_TYPE_CD, UNIT_TYPE, LANG_CD) VALUES
	(3, 'Gram', 3, 'Weight', 99),
	(8, 'Kilogram', 3, 'Weight', 99),
	(4, 'Litre', 4, 'Volume', 99),
	(5, 'Millilitre', 4, 'Volume', 99),
	(9, 'Number', 7, 'Count', 99),
	(10, 'Dozen', 7, 'Count', 99),
	(7, 'Millimetre', 2, 'Length', 99),
	(13, 'Metre', 2, 'Length', 99),
	(20, 'Centimetre', 2, 'Length', 99),
	(21, 'Inch', 2, 'Length', 99),
	(3, 'Gram', 3, 'Weight', 6),
	(8, 'Kilogram', 3, 'Weight', 6),
	(4, 'Litre', 4, 'Volume', 6),
	(5, 'Millilitre', 4, 'Volume', 6),
	(9, 'Number', 7, 'Count', 6),
	(10, 'Dozen', 7, 'Count', 6),
	(7, 'Millimetre', 2, 'Length', 6),
	(13, 'Metre', 2, 'Length', 6),
	(20, 'Centimetre', 2, 'Length', 6),
	(21, 'Inch', 2, 'Length', 6);

CREATE TABLE IF NOT EXISTS m_minor_head (
	MINOR_HEAD_CD INT NOT NULL,
	MINOR_HEAD VARCHAR(255),
	MAJOR_HEAD_CODE INT,
	LANG_CD INT NOT NULL,
	PRIMARY KEY (MINOR_HEAD_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_minor_head (MINOR_HEAD_CD, MINOR_HEAD, MAJOR_HEAD_CODE, LANG_CD) VALUES
	(1, 'Murder for Gain', 1, 99),
	(2, 'Murder for Revenge', 1, 99),
	(3, 'House Theft', 2, 99),
	(4, 'Vehicle Theft', 2, 99),
	(5, 'Illegal Possession of Arms', 3, 99),
	(1, 'Murder for Gain', 1, 6),
	(2, 'Murder for Revenge', 1, 6),
	(3, 'House Theft', 2, 6),
	(4, 'Vehicle Theft', 2, 6),
	(5, 'Illegal Possession of Arms', 3, 6);

CREATE TABLE IF NOT EXISTS m_missing_person_action (
	MISSING_PERSON_ACTION_CD INT NOT NULL,
	MISSING_PERSON_ACTION VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (MISSING_PERSON_ACTION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_missing_person_action (MISSING_PERSON_ACTION_CD, MISSING_PERSON_ACTION, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Search Initiated', 99, 'C'),
	(2, 'Traced', 99, 'C'),
	(3, 'Alert Circulated', 99, 'C'),
	(1, 'Search Initiated', 6, 'C'),
	(2, 'Traced', 6, 'C'),
	(3, 'Alert Circulated', 6, 'C');

CREATE TABLE IF NOT EXISTS m_missing_person_alive_status (
	MISSING_PERSON_CD INT NOT NULL,
	MISSING_PERSON VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (MISSING_PERSON_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_missing_person_alive_status (MISSING_PERSON_CD, MISSING_PERSON, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Found Alive', 99, 'C'),
	(2, 'Found Dead', 99, 'C'),
	(1, 'Found Alive', 6, 'C'),
	(2, 'Found Dead', 6, 'C');

CREATE TABLE IF NOT EXISTS m_mlc_checklist (
	MLC_CHECKLIST_CD INT NOT NULL,
	MLC_CHECKLIST VARCHAR(255),
	MLC_TYPE_CD INT,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (MLC_CHECKLIST_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mlc_checklist (MLC_CHECKLIST_CD, MLC_CHECKLIST, MLC_TYPE_CD, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Injury Report', 1, 99, 'C'),
	(2, 'Vehicle Inspection', 1, 99, 'C'),
	(3, 'Injury Report', 2, 99, 'C'),
	(4, 'Weapon Description', 2, 99, 'C'),
	(5, 'Railway Memo', 3, 99, 'C'),
	(1, 'Injury Report', 1, 6, 'C'),
	(2, 'Vehicle Inspection', 1, 6, 'C'),
	(3, 'Injury Report', 2, 6, 'C'),
	(4, 'Weapon Description', 2, 6, 'C'),
	(5, 'Railway Memo', 3, 6, 'C');

CREATE TABLE IF NOT EXISTS m_mlc_spl_requisition (
	MLC_SPL_REQ_CD INT NOT NULL,
	MLC_SPL_REQ VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (MLC_SPL_REQ_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mlc_spl_requisition (MLC_SPL_REQ_CD, MLC_SPL_REQ, LANG_CD, RECORD_STATUS) VALUES
	(1, 'X-Ray', 99, 'C'),
	(2, 'Blood Test', 99, 'C'),
	(1, 'X-Ray', 6, 'C'),
	(2, 'Blood Test', 6, 'C');

CREATE TABLE IF NOT EXISTS m_mlc_to_hospital (
	MLC_TO_HOSPITAL_CD INT NOT NULL,
	MLC_TO_HOSPITAL VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (MLC_TO_HOSPITAL_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mlc_to_hospital (MLC_TO_HOSPITAL_CD, MLC_TO_HOSPITAL, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Police', 99, 'C'),
	(2, 'Relatives', 99, 'C'),
	(3, 'Public', 99, 'C'),
	(1, 'Police', 6, 'C'),
	(2, 'Relatives', 6, 'C'),
	(3, 'Public', 6, 'C');

CREATE TABLE IF NOT EXISTS m_mlc_type (
	MLC_TYPE_CD INT NOT NULL,
	MLC_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (MLC_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mlc_type (MLC_TYPE_CD, MLC_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Road Accident', 99, 'C'),
	(2, 'Assault', 99, 'C'),
	(3, 'Train Accident', 99, 'C'),
	(1, 'Road Accident', 6, 'C'),
	(2, 'Assault', 6, 'C'),
	(3, 'Train Accident', 6, 'C');

CREATE TABLE IF NOT EXISTS m_mv_category (
	MV_CATEGORY_CD INT NOT NULL,
	MV_CATEGORY VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (MV_CATEGORY_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mv_category (MV_CATEGORY_CD, MV_CATEGORY, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Private', 99, 'C'),
	(2, 'Commercial', 99, 'C'),
	(1, 'Private', 6, 'C'),
	(2, 'Commercial', 6, 'C');

CREATE TABLE IF NOT EXISTS m_mv_classification (
	VEHICLE_CLASS_CD INT NOT NULL,
	VEHICLE_CLASS VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (VEHICLE_CLASS_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mv_classification (VEHICLE_CLASS_CD, VEHICLE_CLASS, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Light Motor Vehicle', 99, 'C'),
	(2, 'Heavy Motor Vehicle', 99, 'C'),
	(1, 'Light Motor Vehicle', 6, 'C'),
	(2, 'Heavy Motor Vehicle', 6, 'C');

CREATE TABLE IF NOT EXISTS m_mv_color (
	MV_COLOR_CD INT NOT NULL,
	MV_COLOR VARCHAR(255),
	MV_COLOR_TYPE_CD INT,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (MV_COLOR_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mv_color (MV_COLOR_CD, MV_COLOR, MV_COLOR_TYPE_CD, LANG_CD, RECORD_STATUS) VALUES
	(1, 'White', 1, 99, 'C'),
	(2, 'Black', 1, 99, 'C'),
	(3, 'Red', 1, 99, 'C'),
	(4, 'Black and Red', 2, 99, 'C'),
	(1, 'White', 1, 6, 'C'),
	(2, 'Black', 1, 6, 'C'),
	(3, 'Red', 1, 6, 'C'),
	(4, 'Black and Red', 2, 6, 'C');

CREATE TABLE IF NOT EXISTS m_mv_color_type (
	MV_COLOR_TYPE_CD INT NOT NULL,
	MV_COLOR_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (MV_COLOR_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mv_color_type (MV_COLOR_TYPE_CD, MV_COLOR_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Single Colour', 99, 'C'),
	(2, 'Multi Colour', 99, 'C'),
	(1, 'Single Colour', 6, 'C'),
	(2, 'Multi Colour', 6, 'C');

CREATE TABLE IF NOT EXISTS m_mv_driver_side (
	DRIVER_SIDE_CD INT NOT NULL,
	DRIVER_SIDE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (DRIVER_SIDE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mv_driver_side (DRIVER_SIDE_CD, DRIVER_SIDE, LANG_CD) VALUES
	(1, 'Right Hand Drive', 99),
	(2, 'Left Hand Drive', 99),
	(1, 'Right Hand Drive', 6),
	(2, 'Left Hand Drive', 6);

CREATE TABLE IF NOT EXISTS m_mv_fuel (
	MV_FUEL_CD INT NOT NULL,
	MV_FUEL VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (MV_FUEL_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mv_fuel (MV_FUEL_CD, MV_FUEL, LANG_CD) VALUES
	(1, 'Petrol', 99),
	(2, 'Diesel', 99),
	(3, 'CNG', 99),
	(1, 'Petrol', 6),
	(2, 'Diesel', 6),
	(3, 'CNG', 6);

CREATE TABLE IF NOT EXISTS m_mv_license_class (
	MV_LICENSE_CLASS_CD INT NOT NULL,
	MV_LICENSE_CLASS VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (MV_LICENSE_CLASS_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mv_license_class (MV_LICENSE_CLASS_CD, MV_LICENSE_CLASS, LANG_CD, RECORD_STATUS) VALUES
	(1, 'LMV', 99, 'C'),
	(2, 'MCWG', 99, 'C'),
	(3, 'HMV', 99, 'C'),
	(1, 'LMV', 6, 'C'),
	(2, 'MCWG', 6, 'C'),
	(3, 'HMV', 6, 'C');

CREATE TABLE IF NOT EXISTS m_mv_make (
	MV_MAKE_CD INT NOT NULL,
	MV_MAKE VARCHAR(255),
	MV_TYPE_CD INT,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (MV_MAKE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mv_make (MV_MAKE_CD, MV_MAKE, MV_TYPE_CD, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Maruti', 1, 99, 'C'),
	(2, 'Hyundai', 1, 99, 'C'),
	(3, 'Hero', 2, 99, 'C'),
	(4, 'Bajaj', 2, 99, 'C'),
	(5, 'Tata', 3, 99, 'C'),
	(1, 'Maruti', 1, 6, 'C'),
	(2, 'Hyundai', 1, 6, 'C'),
	(3, 'Hero', 2, 6, 'C'),
	(4, 'Bajaj', 2, 6, 'C'),
	(5, 'Tata', 3, 6, 'C');

CREATE TABLE IF NOT EXISTS m_mv_model (
	MV_MODEL_CD INT NOT NULL,
	MV_MODEL VARCHAR(255),
	MV_TYPE_CD INT,
	MV_MAKE_CD INT,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (MV_MODEL_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mv_model (MV_MODEL_CD, MV_MODEL, MV_TYPE_CD, MV_MAKE_CD, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Swift', 1, 1, 99, 'C'),
	(2, 'Alto', 1, 1, 99, 'C'),
	(3, 'i20', 1, 2, 99, 'C'),
	(4, 'Splendor', 2, 3, 99, 'C'),
	(5, 'Pulsar', 2, 4, 99, 'C'),
	(6, 'Ace', 3, 5, 99, 'C'),
	(1, 'Swift', 1, 1, 6, 'C'),
	(2, 'Alto', 1, 1, 6, 'C'),
	(3, 'i20', 1, 2, 6, 'C'),
	(4, 'Splendor', 2, 3, 6, 'C'),
	(5, 'Pulsar', 2, 4, 6, 'C'),
	(6, 'Ace', 3, 5, 6, 'C');

CREATE TABLE IF NOT EXISTS m_mv_type (
	MV_TYPE_CD INT NOT NULL,
	MV_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (MV_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mv_type (MV_TYPE_CD, MV_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Car', 99, 'C'),
	(2, 'Motor Cycle', 99, 'C'),
	(3, 'Truck', 99, 'C'),
	(1, 'Car', 6, 'C'),
	(2, 'Motor Cycle', 6, 'C'),
	(3, 'Truck', 6, 'C');

CREATE TABLE IF NOT EXISTS m_mv_utility (
	MV_UTILITY_CD INT NOT NULL,
	MV_UTILITY VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (MV_UTILITY_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_mv_utility (MV_UTILITY_CD, MV_UTILITY, LANG_CD) VALUES
	(1, 'Passenger', 99),
	(2, 'Goods', 99),
	(1, 'Passenger', 6),
	(2, 'Goods', 6);

CREATE TABLE IF NOT EXISTS m_national_id_doc_type (
	NATIONAL_ID_TYPE_CD INT NOT NULL,
	NATIONAL_ID_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (NATIONAL_ID_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_national_id_doc_type (NATIONAL_ID_TYPE_CD, NATIONAL_ID_TYPE, LANG_CD) VALUES
	(1, 'Passport', 99),
	(2, 'Aadhaar Card', 99),
	(3, 'Voter ID Card', 99),
	(1, 'Passport', 6),
	(2, 'Aadhaar Card', 6),
	(3, 'Voter ID Card', 6);

CREATE TABLE IF NOT EXISTS m_nationality (
	NATIONALITY_CD INT NOT NULL,
	NATIONALITY VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (NATIONALITY_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- India is code 80: the address panels select it by default and open its states by that code.
INSERT IGNORE INTO m_nationality (NATIONALITY_CD, NATIONALITY, LANG_CD, RECORD_STATUS) VALUES
	(80, 'India', 99, 'C'),
	(2, 'Nepal', 99, 'C'),
	(3, 'Sri Lanka', 99, 'C'),
	(80, 'India', 6, 'C'),
	(2, 'Nepal', 6, 'C'),
	(3, 'Sri Lanka', 6, 'C');

CREATE TABLE IF NOT EXISTS m_ncr_action (
	NCR_ACTION_CD INT NOT NULL,
	NCR_ACTION VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (NCR_ACTION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_ncr_action (NCR_ACTION_CD, NCR_ACTION, LANG_CD) VALUES
	(1, 'Advised to Approach Court', 99),
	(2, 'Warning Issued', 99),
	(1, 'Advised to Approach Court', 6),
	(2, 'Warning Issued', 6);

CREATE TABLE IF NOT EXISTS m_new_laws_mapping (
	OLD_ACT_CD INT NOT NULL,
	OLD_SECTION_CODE VARCHAR(50) NOT NULL,
	NEW_ACT_CD INT NOT NULL,
	NEW_SECTION_CODE VARCHAR(50) NOT NULL,
	PRIMARY KEY (OLD_ACT_CD, OLD_SECTION_CODE, NEW_ACT_CD, NEW_SECTION_CODE)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_new_laws_mapping (OLD_ACT_CD, OLD_SECTION_CODE, NEW_ACT_CD, NEW_SECTION_CODE) VALUES
	(43, '43-302', 4375, '4375-103'),
	(43, '43-379', 4375, '4375-303');

CREATE TABLE IF NOT EXISTS m_occupation (
	OCCUPATION_CD INT NOT NULL,
	OCCUPATION VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (OCCUPATION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_occupation (OCCUPATION_CD, OCCUPATION, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Farmer', 99, 'C'),
	(2, 'Teacher', 99, 'C'),
	(3, 'Shopkeeper', 99, 'C'),
	(1, 'Farmer', 6, 'C'),
	(2, 'Teacher', 6, 'C'),
	(3, 'Shopkeeper', 6, 'C');

CREATE TABLE IF NOT EXISTS m_occurrence_place (
	OCCUR_PLACE_CD INT NOT NULL,
	OCCUR_PLACE VARCHAR(255),
	OCCUR_PLACE_PCODE INT,
	LANG_CD INT NOT NULL,
	PRIMARY KEY (OCCUR_PLACE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_occurrence_place (OCCUR_PLACE_CD, OCCUR_PLACE, OCCUR_PLACE_PCODE, LANG_CD) VALUES
	(1, 'House', 30, 99),
	(2, 'Apartment', 30, 99),
	(3, 'Market', 31, 99),
	(4, 'Railway Station', 31, 99),
	(1, 'House', 30, 6),
	(2, 'Apartment', 30, 6),
	(3, 'Market', 31, 6),
	(4, 'Railway Station', 31, 6);

CREATE TABLE IF NOT EXISTS m_office_types (
	OFFICE_CD INT NOT NULL,
	OFFICE_TYPE_CD INT,
	OFFICE_TYPE_DESC VARCHAR(100),
	OFFICE_NAME VARCHAR(255),
	STATE_CD INT,
	DISTRICT_CD INT,
	PS_CD INT,
	OFFICE_INCHARGE_CD VARCHAR(50),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (OFFICE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_office_types (OFFICE_CD, OFFICE_TYPE_CD, OFFICE_TYPE_DESC, OFFICE_NAME, STATE_CD, DISTRICT_CD, PS_CD, OFFICE_INCHARGE_CD, LANG_CD, RECORD_STATUS) VALUES
	(1001, 1, 'Police Station', 'Central Police Station', 1, 1, 1001, 'PS0001', 99, 'C'),
	(1002, 1, 'Police Station', 'Market Police Station', 1, 1, 1002, NULL, 99, 'C'),
	(2001, 1, 'Police Station', 'River Police Station', 1, 2, 2001, NULL, 99, 'C'),
	(9001, 5, 'Special Cell', 'District Special Cell', 1, 1, NULL, NULL, 99, 'C');

CREATE TABLE IF NOT EXISTS m_parentcode (
	PARENT_CD INT NOT NULL,
	CODE_TYPE VARCHAR(255),
	MAJOR_PROPERTY INT,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (PARENT_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_parentcode (PARENT_CD, CODE_TYPE, MAJOR_PROPERTY, LANG_CD, RECORD_STATUS) VALUES
	(4, 'Arms and Ammunition', 1, 99, 'C'),
	(8, 'Automobile', 1, 99, 'C'),
	(10, 'Cultural Property', 1, 99, 'C'),
	(11, 'Documents', 1, 99, 'C'),
	(12, 'Drugs', 1, 99, 'C'),
	(13, 'Electronic Items', 1, 99, 'C'),
	(14, 'Explosives', 1, 99, 'C'),
	(17, 'Jewellery', 1, 99, 'C'),
	(20, 'Household Goods', 0, 99, 'C'),
	(21, 'Livestock', 0, 99, 'C'),
	(30, 'Residential Place', 2, 99, 'C'),
	(31, 'Public Place', 2, 99, 'C'),
	(4, 'Arms and Ammunition', 1, 6, 'C'),
	(8, 'Automobile', 1, 6, 'C'),
	(10, 'Cultural Property', 1, 6, 'C'),
	(11, 'Documents', 1, 6, 'C'),
	(12, 'Drugs', 1, 6, 'C'),
	(13, 'Electronic Items', 1, 6, 'C'),
	(14, 'Explosives', 1, 6, 'C'),
	(17, 'Jewellery', 1, 6, 'C'),
	(20, 'Household Goods', 0, 6, 'C'),
	(21, 'Livestock', 0, 6, 'C'),
	(30, 'Residential Place', 2, 6, 'C'),
	(31, 'Public Place', 2, 6, 'C');

CREATE TABLE IF NOT EXISTS m_person_types (
	PERSON_TYPE_CD INT NOT NULL,
	PERSON_TYPE VARCHAR(100),
	PRIMARY KEY (PERSON_TYPE_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_person_types (PERSON_TYPE_CD, PERSON_TYPE) VALUES
	(1, 'Complainant'),
	(2, 'Accused'),
	(3, 'Witness'),
	(4, 'Victim'),
	(5, 'Police Officer');

CREATE TABLE IF NOT EXISTS m_physical_feat_pcode (
	PHYSICAL_PCODE_CD INT NOT NULL,
	LANG_CD INT NOT NULL,
	PRIMARY KEY (PHYSICAL_PCODE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_physical_feat_pcode (PHYSICAL_PCODE_CD, LANG_CD) VALUES
	(1, 99),
	(2, 99),
	(3, 99),
	(4, 99),
	(5, 99),
	(6, 99),
	(8, 99),
	(9, 99),
	(10, 99),
	(11, 99),
	(12, 99),
	(13, 99),
	(14, 99),
	(15, 99),
	(16, 99),
	(17, 99),
	(18, 99),
	(19, 99),
	(20, 99),
	(21, 99),
	(23, 99),
	(24, 99),
	(25, 99),
	(26, 99),
	(27, 99),
	(28, 99),
	(29, 99),
	(30, 99),
	(31, 99),
	(32, 99),
	(33, 99),
	(34, 99),
	(35, 99),
	(36, 99),
	(37, 99),
	(38, 99),
	(39, 99),
	(40, 99),
	(41, 99),
	(42, 99),
	(43, 99),
	(44, 99),
	(45, 99),
	(46, 99),
	(47, 99),
	(48, 99),
	(49, 99),
	(50, 99),
	(51, 99),
	(52, 99),
	(53, 99),
	(54, 99),
	(55, 99),
	(56, 99),
	(57, 99),
	(58, 99),
	(59, 99),
	(60, 99),
	(61, 99),
	(62, 99),
	(63, 99),
	(64, 99),
	(65, 99),
	(66, 99),
	(67, 99),
	(1, 6),
	(2, 6),
	(3, 6),
	(4, 6),
	(5, 6),
	(6, 6),
	(8, 6),
	(9, 6),
	(10, 6),
	(11, 6),
	(12, 6),
	(13, 6),
	(14, 6),
	(15, 6),
	(16, 6),
	(17, 6),
	(18, 6),
	(19, 6),
	(20, 6),
	(21, 6),
	(23, 6),
	(24, 6),
	(25, 6),
	(26, 6),
	(27, 6),
	(28, 6),
	(29, 6),
	(30, 6),
	(31, 6),
	(32, 6),
	(33, 6),
	(34, 6),
	(35, 6),
	(36, 6),
	(37, 6),
	(38, 6),
	(39, 6),
	(40, 6),
	(41, 6),
	(42, 6),
	(43, 6),
	(44, 6),
	(45, 6),
	(46, 6),
	(47, 6),
	(48, 6),
	(49, 6),
	(50, 6),
	(51, 6),
	(52, 6),
	(53, 6),
	(54, 6),
	(55, 6),
	(56, 6),
	(57, 6),
	(58, 6),
	(59, 6),
	(60, 6),
	(61, 6),
	(62, 6),
	(63, 6),
	(64, 6),
	(65, 6),
	(66, 6),
	(67, 6);

CREATE TABLE IF NOT EXISTS m_physical_features (
	PHYSICAL_FEATURE_CD INT NOT NULL,
	PHYSICAL_FEATURE VARCHAR(255),
	PHYSICAL_PCODE_CD INT,
	LANG_CD INT NOT NULL,
	PRIMARY KEY (PHYSICAL_FEATURE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_physical_features (PHYSICAL_FEATURE_CD, PHYSICAL_FEATURE, PHYSICAL_PCODE_CD, LANG_CD) VALUES
	(1, 'Fat', 1, 99),
	(2, 'Obese', 1, 99),
	(3, 'Medium', 1, 99),
	(4, 'Athletic', 1, 99),
	(5, 'Stout', 1, 99),
	(6, 'Thin', 1, 99),
	(7, 'Lean', 1, 99),
	(8, 'Fair', 2, 99),
	(9, 'Very Fair', 2, 99),
	(10, 'Pink', 2, 99),
	(11, 'Wheatish', 2, 99),
	(12, 'Light Brown', 2, 99),
	(13, 'Dark', 2, 99),
	(14, 'Very Dark', 2, 99),
	(15, 'Brown', 2, 99),
	(16, 'Round', 3, 99),
	(17, 'Oval', 3, 99),
	(18, 'Broad', 4, 99),
	(19, 'Narrow', 4, 99),
	(20, 'Fleshy', 5, 99),
	(21, 'Hollow', 5, 99),
	(22, 'Pointed', 6, 99),
	(23, 'Square', 6, 99),
	(24, 'Thick', 8, 99),
	(25, 'Thin', 8, 99),
	(26, 'Long', 9, 99),
	(27, 'Flat', 9, 99),
	(28, 'Regular', 10, 99),
	(29, 'Irregular', 10, 99),
	(30, 'Full Beard', 11, 99),
	(31, 'Clean Shaven', 11, 99),
	(32, 'Thick Moustache', 12, 99),
	(33, 'Thin Moustache', 12, 99),
	(34, 'Big', 13, 99),
	(35, 'Small', 13, 99),
	(36, 'One Eye Blind', 14, 99),
	(37, 'Both Eyes Blind', 14, 99),
	(38, 'Black', 15, 99),
	(39, 'Brown', 15, 99),
	(40, 'Yes', 16, 99),
	(41, 'No', 16, 99),
	(42, 'Reading Glasses', 17, 99),
	(43, 'Sun Glasses', 17, 99),
	(44, 'Thick', 18, 99),
	(45, 'Thin', 18, 99),
	(46, 'Arched', 19, 99),
	(47, 'Straight', 19, 99),
	(48, 'Frequent', 20, 99),
	(49, 'Normal', 20, 99),
	(50, 'Left Eye', 21, 99),
	(51, 'Right Eye', 21, 99),
	(52, 'Curly', 23, 99),
	(53, 'Wavy', 23, 99),
	(54, 'Yes', 24, 99),
	(55, 'No', 24, 99),
	(56, 'Short', 25, 99),
	(57, 'Long', 25, 99),
	(58, 'Straight', 26, 99),
	(59, 'Curly', 26, 99),
	(60, 'Black', 27, 99),
	(61, 'Grey', 27, 99),
	(62, 'Dyed', 28, 99),
	(63, 'Not Dyed', 28, 99),
	(64, 'Crew Cut', 29, 99),
	(65, 'Normal Cut', 29, 99),
	(66, 'Parted Left', 30, 99),
	(67, 'Parted Right', 30, 99),
	(68, 'Face', 31, 99),
	(69, 'Neck', 31, 99),
	(70, 'Face', 32, 99),
	(71, 'Hand', 32, 99),
	(72, 'Forehead', 33, 99),
	(73, 'Arm', 33, 99),
	(74, 'Hand', 34, 99),
	(75, 'Leg', 34, 99),
	(76, 'Face', 35, 99),
	(77, 'Hand', 35, 99),
	(78, 'Arm', 36, 99),
	(79, 'Chest', 36, 99),
	(80, 'Left Ear', 37, 99),
	(81, 'Right Ear', 37, 99),
	(82, 'Left Ear', 38, 99),
	(83, 'Right Ear', 38, 99),
	(84, 'Partially Deaf', 39, 99),
	(85, 'Fully Deaf', 39, 99),
	(86, 'Left Arm', 40, 99),
	(87, 'Right Arm', 40, 99),
	(88, 'Left Hand', 41, 99),
	(89, 'Right Hand', 41, 99),
	(90, 'Left Hand', 42, 99),
	(91, 'Right Hand', 42, 99),
	(92, 'Yes', 43, 99),
	(93, 'No', 43, 99),
	(94, 'Left Leg', 44, 99),
	(95, 'Right Leg', 44, 99),
	(96, 'Left Foot', 45, 99),
	(97, 'Right Foot', 45, 99),
	(98, 'Left Foot', 46, 99),
	(99, 'Right Foot', 46, 99),
	(100, 'Left Leg', 47, 99),
	(101, 'Right Leg', 47, 99),
	(102, 'Yes', 48, 99),
	(103, 'No', 48, 99),
	(104, 'Yes', 49, 99),
	(105, 'No', 49, 99),
	(106, 'Attached', 50, 99),
	(107, 'Free', 50, 99),
	(108, 'Yes', 51, 99),
	(109, 'No', 51, 99),
	(110, 'Smoking', 52, 99),
	(111, 'Chewing Tobacco', 52, 99),
	(112, 'Stammering', 53, 99),
	(113, 'Lisping', 53, 99),
	(114, 'Shirt', 54, 99),
	(115, 'T-Shirt', 54, 99),
	(116, 'Trousers', 55, 99),
	(117, 'Jeans', 55, 99),
	(118, 'Vest', 56, 99),
	(119, 'Undershirt', 56, 99),
	(120, 'Shorts', 57, 99),
	(121, 'Briefs', 57, 99),
	(122, 'Sweater', 58, 99),
	(123, 'Jacket', 58, 99),
	(124, 'Thermal Trousers', 59, 99),
	(125, 'Woollen Trousers', 59, 99),
	(126, 'Shoes', 60, 99),
	(127, 'Sandals', 60, 99),
	(128, 'Kurta', 61, 99),
	(129, 'Blouse', 61, 99),
	(130, 'Petticoat', 62, 99),
	(131, 'Leggings', 62, 99),
	(132, 'Camisole', 63, 99),
	(133, 'Slip', 63, 99),
	(134, 'Leggings', 64, 99),
	(135, 'Shorts', 64, 99),
	(136, 'Shawl', 65, 99),
	(137, 'Cardigan', 65, 99),
	(138, 'Woollen Leggings', 66, 99),
	(139, 'Thermal Leggings', 66, 99),
	(140, 'Sandals', 67, 99),
	(141, 'Slippers', 67, 99),
	(1, 'Fat', 1, 6),
	(2, 'Obese', 1, 6),
	(3, 'Medium', 1, 6),
	(4, 'Athletic', 1, 6),
	(5, 'Stout', 1, 6),
	(6, 'Thin', 1, 6),
	(7, 'Lean', 1, 6),
	(8, 'Fair', 2, 6),
	(9, 'Very Fair', 2, 6),
	(10, 'Pink', 2, 6),
	(11, 'Wheatish', 2, 6),
	(12, 'Light Brown', 2, 6),
	(13, 'Dark', 2, 6),
	(14, 'Very Dark', 2, 6),
	(15, 'Brown', 2, 6),
	(16, 'Round', 3, 6),
	(17, 'Oval', 3, 6),
	(18, 'Broad', 4, 6),
	(19, 'Narrow', 4, 6),
	(20, 'Fleshy', 5, 6),
	(21, 'Hollow', 5, 6),
	(22, 'Pointed', 6, 6),
	(23, 'Square', 6, 6),
	(24, 'Thick', 8, 6),
	(25, 'Thin', 8, 6),
	(26, 'Long', 9, 6),
	(27, 'Flat', 9, 6),
	(28, 'Regular', 10, 6),
	(29, 'Irregular', 10, 6),
	(30, 'Full Beard', 11, 6),
	(31, 'Clean Shaven', 11, 6),
	(32, 'Thick Moustache', 12, 6),
	(33, 'Thin Moustache', 12, 6),
	(34, 'Big', 13, 6),
	(35, 'Small', 13, 6),
	(36, 'One Eye Blind', 14, 6),
	(37, 'Both Eyes Blind', 14, 6),
	(38, 'Black', 15, 6),
	(39, 'Brown', 15, 6),
	(40, 'Yes', 16, 6),
	(41, 'No', 16, 6),
	(42, 'Reading Glasses', 17, 6),
	(43, 'Sun Glasses', 17, 6),
	(44, 'Thick', 18, 6),
	(45, 'Thin', 18, 6),
	(46, 'Arched', 19, 6),
	(47, 'Straight', 19, 6),
	(48, 'Frequent', 20, 6),
	(49, 'Normal', 20, 6),
	(50, 'Left Eye', 21, 6),
	(51, 'Right Eye', 21, 6),
	(52, 'Curly', 23, 6),
	(53, 'Wavy', 23, 6),
	(54, 'Yes', 24, 6),
	(55, 'No', 24, 6),
	(56, 'Short', 25, 6),
	(57, 'Long', 25, 6),
	(58, 'Straight', 26, 6),
	(59, 'Curly', 26, 6),
	(60, 'Black', 27, 6),
	(61, 'Grey', 27, 6),
	(62, 'Dyed', 28, 6),
	(63, 'Not Dyed', 28, 6),
	(64, 'Crew Cut', 29, 6),
	(65, 'Normal Cut', 29, 6),
	(66, 'Parted Left', 30, 6),
	(67, 'Parted Right', 30, 6),
	(68, 'Face', 31, 6),
	(69, 'Neck', 31, 6),
	(70, 'Face', 32, 6),
	(71, 'Hand', 32, 6),
	(72, 'Forehead', 33, 6),
	(73, 'Arm', 33, 6),
	(74, 'Hand', 34, 6),
	(75, 'Leg', 34, 6),
	(76, 'Face', 35, 6),
	(77, 'Hand', 35, 6),
	(78, 'Arm', 36, 6),
	(79, 'Chest', 36, 6),
	(80, 'Left Ear', 37, 6),
	(81, 'Right Ear', 37, 6),
	(82, 'Left Ear', 38, 6),
	(83, 'Right Ear', 38, 6),
	(84, 'Partially Deaf', 39, 6),
	(85, 'Fully Deaf', 39, 6),
	(86, 'Left Arm', 40, 6),
	(87, 'Right Arm', 40, 6),
	(88, 'Left Hand', 41, 6),
	(89, 'Right Hand', 41, 6),
	(90, 'Left Hand', 42, 6),
	(91, 'Right Hand', 42, 6),
	(92, 'Yes', 43, 6),
	(93, 'No', 43, 6),
	(94, 'Left Leg', 44, 6),
	(95, 'Right Leg', 44, 6),
	(96, 'Left Foot', 45, 6),
	(97, 'Right Foot', 45, 6),
	(98, 'Left Foot', 46, 6),
	(99, 'Right Foot', 46, 6),
	(100, 'Left Leg', 47, 6),
	(101, 'Right Leg', 47, 6),
	(102, 'Yes', 48, 6),
	(103, 'No', 48, 6),
	(104, 'Yes', 49, 6),
	(105, 'No', 49, 6),
	(106, 'Attached', 50, 6),
	(107, 'Free', 50, 6),
	(108, 'Yes', 51, 6),
	(109, 'No', 51, 6),
	(110, 'Smoking', 52, 6),
	(111, 'Chewing Tobacco', 52, 6),
	(112, 'Stammering', 53, 6),
	(113, 'Lisping', 53, 6),
	(114, 'Shirt', 54, 6),
	(115, 'T-Shirt', 54, 6),
	(116, 'Trousers', 55, 6),
	(117, 'Jeans', 55, 6),
	(118, 'Vest', 56, 6),
	(119, 'Undershirt', 56, 6),
	(120, 'Shorts', 57, 6),
	(121, 'Briefs', 57, 6),
	(122, 'Sweater', 58, 6),
	(123, 'Jacket', 58, 6),
	(124, 'Thermal Trousers', 59, 6),
	(125, 'Woollen Trousers', 59, 6),
	(126, 'Shoes', 60, 6),
	(127, 'Sandals', 60, 6),
	(128, 'Kurta', 61, 6),
	(129, 'Blouse', 61, 6),
	(130, 'Petticoat', 62, 6),
	(131, 'Leggings', 62, 6),
	(132, 'Camisole', 63, 6),
	(133, 'Slip', 63, 6),
	(134, 'Leggings', 64, 6),
	(135, 'Shorts', 64, 6),
	(136, 'Shawl', 65, 6),
	(137, 'Cardigan', 65, 6),
	(138, 'Woollen Leggings', 66, 6),
	(139, 'Thermal Leggings', 66, 6),
	(140, 'Sandals', 67, 6),
	(141, 'Slippers', 67, 6);

CREATE TABLE IF NOT EXISTS m_place_type (
	PLACE_TYPE_CD INT NOT NULL,
	PLACE_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (PLACE_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_place_type (PLACE_TYPE_CD, PLACE_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Residential', 99, 'C'),
	(2, 'Commercial', 99, 'C'),
	(3, 'Public', 99, 'C'),
	(1, 'Residential', 6, 'C'),
	(2, 'Commercial', 6, 'C'),
	(3, 'Public', 6, 'C');

CREATE TABLE IF NOT EXISTS m_property_belongs_to (
	BELONGS_TO_CD INT NOT NULL,
	BELONGS_TO VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (BELONGS_TO_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_property_belongs_to (BELONGS_TO_CD, BELONGS_TO, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Complainant', 99, 'C'),
	(2, 'Accused', 99, 'C'),
	(3, 'Unclaimed', 99, 'C'),
	(1, 'Complainant', 6, 'C'),
	(2, 'Accused', 6, 'C'),
	(3, 'Unclaimed', 6, 'C');

CREATE TABLE IF NOT EXISTS m_property_nature (
	PROPERTY_NATURE_CD INT NOT NULL,
	PROPERTY_NATURE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (PROPERTY_NATURE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_property_nature (PROPERTY_NATURE_CD, PROPERTY_NATURE, LANG_CD, RECORD_STATUS) VALUES
	(2, 'Stolen', 99, 'C'),
	(3, 'Recovered', 99, 'C'),
	(7, 'Seized', 99, 'C'),
	(9, 'Unclaimed', 99, 'C'),
	(2, 'Stolen', 6, 'C'),
	(3, 'Recovered', 6, 'C'),
	(7, 'Seized', 6, 'C'),
	(9, 'Unclaimed', 6, 'C');

CREATE TABLE IF NOT EXISTS m_property_type (
	PROPERTY_CD INT NOT NULL,
	PROPERTY VARCHAR(255),
	PARENT_CD INT,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (PROPERTY_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_property_type (PROPERTY_CD, PROPERTY, PARENT_CD, LANG_CD, RECORD_STATUS) VALUES
	(21, 'Idol', 10, 99, 'C'),
	(22, 'Painting', 10, 99, 'C'),
	(3, 'Passport', 11, 99, 'C'),
	(4, 'Driving Licence', 11, 99, 'C'),
	(5, 'Ganja', 12, 99, 'C'),
	(6, 'Heroin', 12, 99, 'C'),
	(7, 'Mobile Phone', 13, 99, 'C'),
	(8, 'Laptop', 13, 99, 'C'),
	(9, 'Detonator', 14, 99, 'C'),
	(10, 'Gelatin Stick', 14, 99, 'C'),
	(11, 'Gold Chain', 17, 99, 'C'),
	(12, 'Silver Ring', 17, 99, 'C'),
	(13, 'Television', 20, 99, 'C'),
	(14, 'Refrigerator', 20, 99, 'C'),
	(15, 'Cow', 21, 99, 'C'),
	(16, 'Goat', 21, 99, 'C'),
	(21, 'Idol', 10, 6, 'C'),
	(22, 'Painting', 10, 6, 'C'),
	(3, 'Passport', 11, 6, 'C'),
	(4, 'Driving Licence', 11, 6, 'C'),
	(5, 'Ganja', 12, 6, 'C'),
	(6, 'Heroin', 12, 6, 'C'),
	(7, 'Mobile Phone', 13, 6, 'C'),
	(8, 'Laptop', 13, 6, 'C'),
	(9, 'Detonator', 14, 6, 'C'),
	(10, 'Gelatin Stick', 14, 6, 'C'),
	(11, 'Gold Chain', 17, 6, 'C'),
	(12, 'Silver Ring', 17, 6, 'C'),
	(13, 'Television', 20, 6, 'C'),
	(14, 'Refrigerator', 20, 6, 'C'),
	(15, 'Cow', 21, 6, 'C'),
	(16, 'Goat', 21, 6, 'C');

CREATE TABLE IF NOT EXISTS m_ps_beat (
	BEAT_CD INT NOT NULL,
	BEAT_NAME VARCHAR(255),
	PS_CD INT,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (BEAT_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_ps_beat (BEAT_CD, BEAT_NAME, PS_CD, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Beat One', 1001, 99, 'C'),
	(2, 'Beat Two', 1001, 99, 'C'),
	(3, 'Beat Three', 1002, 99, 'C'),
	(4, 'Beat Four', 2001, 99, 'C'),
	(1, 'Beat One', 1001, 6, 'C'),
	(2, 'Beat Two', 1001, 6, 'C'),
	(3, 'Beat Three', 1002, 6, 'C'),
	(4, 'Beat Four', 2001, 6, 'C');

CREATE TABLE IF NOT EXISTS m_reception_mode (
	RECEPTION_MODE_CD INT NOT NULL,
	RECEPTION_MODE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (RECEPTION_MODE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_reception_mode (RECEPTION_MODE_CD, RECEPTION_MODE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'In Person', 99, 'C'),
	(2, 'Telephone', 99, 'C'),
	(3, 'Post', 99, 'C'),
	(1, 'In Person', 6, 'C'),
	(2, 'Telephone', 6, 'C'),
	(3, 'Post', 6, 'C');

CREATE TABLE IF NOT EXISTS m_registration_types (
	REG_TYPE_CD INT NOT NULL,
	REG_TYPE_DESCRIPTION VARCHAR(100),
	FOR_STATUS VARCHAR(1),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (REG_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- The registration types of the status search, by the codes its queries join on.
INSERT IGNORE INTO m_registration_types (REG_TYPE_CD, REG_TYPE_DESCRIPTION, FOR_STATUS, LANG_CD) VALUES
	(1, 'FIR', 'Y', 99),
	(2, 'Missing Person', 'Y', 99),
	(3, 'Medico Legal Case (MLC)', 'Y', 99),
	(4, 'Unidentified Dead Body / Unnatural Death', 'Y', 99),
	(6, 'NCR', 'Y', 99),
	(7, 'Lost Property', 'Y', 99),
	(9, 'Complaint', 'Y', 99),
	(10, 'Unclaimed/Abandoned Property', 'Y', 99),
	(11, 'Missing Cattle', 'Y', 99),
	(13, 'Fire Incident', 'Y', 99),
	(15, 'Unidentified Found Person', 'Y', 99),
	(16, 'Stranger Roll', 'Y', 99),
	(84, 'Dead Animal', 'Y', 99),
	(1, 'FIR', 'Y', 6),
	(2, 'Missing Person', 'Y', 6),
	(3, 'Medico Legal Case (MLC)', 'Y', 6),
	(4, 'Unidentified Dead Body / Unnatural Death', 'Y', 6),
	(6, 'NCR', 'Y', 6),
	(7, 'Lost Property', 'Y', 6),
	(9, 'Complaint', 'Y', 6),
	(10, 'Unclaimed/Abandoned Property', 'Y', 6),
	(11, 'Missing Cattle', 'Y', 6),
	(13, 'Fire Incident', 'Y', 6),
	(15, 'Unidentified Found Person', 'Y', 6),
	(16, 'Stranger Roll', 'Y', 6),
	(84, 'Dead Animal', 'Y', 6);

CREATE TABLE IF NOT EXISTS m_relation_type (
	RELATION_TYPE_CD INT NOT NULL,
	RELATION_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (RELATION_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_relation_type (RELATION_TYPE_CD, RELATION_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(5, 'Father', 99, 'C'),
	(6, 'Mother', 99, 'C'),
	(7, 'Husband', 99, 'C'),
	(8, 'Guardian', 99, 'C'),
	(5, 'Father', 6, 'C'),
	(6, 'Mother', 6, 'C'),
	(7, 'Husband', 6, 'C'),
	(8, 'Guardian', 6, 'C');

CREATE TABLE IF NOT EXISTS m_religion (
	RELIGION_CD INT NOT NULL,
	RELIGION VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (RELIGION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_religion (RELIGION_CD, RELIGION, LANG_CD) VALUES
	(1, 'Hindu', 99),
	(2, 'Muslim', 99),
	(3, 'Christian', 99),
	(4, 'Sikh', 99),
	(1, 'Hindu', 6),
	(2, 'Muslim', 6),
	(3, 'Christian', 6),
	(4, 'Sikh', 6);

CREATE TABLE IF NOT EXISTS m_section (
	SECTION_CD INT NOT NULL,
	ACT_SEC_CD INT,
	SECTION_CODE VARCHAR(50),
	SECTION VARCHAR(100),
	SECTION_DESC VARCHAR(255),
	SECTION_TITLE_CD INT,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (SECTION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_section (SECTION_CD, ACT_SEC_CD, SECTION_CODE, SECTION, SECTION_DESC, SECTION_TITLE_CD, LANG_CD, RECORD_STATUS) VALUES
	(1, 43, '43-302', '302', 'Punishment for murder', 1, 99, 'C'),
	(2, 43, '43-379', '379', 'Punishment for theft', 2, 99, 'C'),
	(3, 4375, '4375-103', '103', 'Punishment for murder', 1, 99, 'C'),
	(4, 4375, '4375-303', '303', 'Theft', 2, 99, 'C'),
	(5, 1, '1-25', '25', 'Punishment for certain offences', 3, 99, 'C'),
	(1, 43, '43-302', '302', 'Punishment for murder', 1, 6, 'C'),
	(2, 43, '43-379', '379', 'Punishment for theft', 2, 6, 'C'),
	(3, 4375, '4375-103', '103', 'Punishment for murder', 1, 6, 'C'),
	(4, 4375, '4375-303', '303', 'Theft', 2, 6, 'C'),
	(5, 1, '1-25', '25', 'Punishment for certain offences', 3, 6, 'C');

CREATE TABLE IF NOT EXISTS m_section_title (
	SECTION_TITLE_CD INT NOT NULL,
	SECTION_TITLE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (SECTION_TITLE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_section_title (SECTION_TITLE_CD, SECTION_TITLE, LANG_CD) VALUES
	(1, 'Offences Affecting Life', 99),
	(2, 'Offences Against Property', 99),
	(3, 'Offences Under the Arms Act', 99),
	(1, 'Offences Affecting Life', 6),
	(2, 'Offences Against Property', 6),
	(3, 'Offences Under the Arms Act', 6);

CREATE TABLE IF NOT EXISTS m_sms_alert (
	SMS_TYPE_CD INT NOT NULL,
	SMS_NAME VARCHAR(255),
	SMS_DESC VARCHAR(1000),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (SMS_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_sms_alert (SMS_TYPE_CD, SMS_NAME, SMS_DESC, LANG_CD) VALUES
	(5, 'Complaint Registered', 'Dear $User, your complaint number $complaintNo has been registered.', 99),
	(6, 'Complaint Status', 'Your complaint is $status1. Action taken: $status2.', 99);

CREATE TABLE IF NOT EXISTS m_special_feature (
	SPL_FEATURE_CD INT NOT NULL,
	SPL_FEATURE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (SPL_FEATURE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_special_feature (SPL_FEATURE_CD, SPL_FEATURE, LANG_CD) VALUES
	(1, 'Broken', 99),
	(2, 'Engraved', 99),
	(1, 'Broken', 6),
	(2, 'Engraved', 6);

CREATE TABLE IF NOT EXISTS m_stain_type (
	STAIN_TYPE_CD INT NOT NULL,
	STAIN_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (STAIN_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_stain_type (STAIN_TYPE_CD, STAIN_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Blood', 99, 'C'),
	(2, 'Semen', 99, 'C'),
	(3, 'Mud', 99, 'C'),
	(1, 'Blood', 6, 'C'),
	(2, 'Semen', 6, 'C'),
	(3, 'Mud', 6, 'C');

CREATE TABLE IF NOT EXISTS m_time_zones (
	TIME_ZONE_CD INT NOT NULL,
	TIME_ZONE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (TIME_ZONE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_time_zones (TIME_ZONE_CD, TIME_ZONE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'IST (UTC+05:30)', 99, 'C'),
	(2, 'UTC', 99, 'C'),
	(1, 'IST (UTC+05:30)', 6, 'C'),
	(2, 'UTC', 6, 'C');

CREATE TABLE IF NOT EXISTS m_train_accident_type (
	TRAIN_ACCIDENT_TYPE_CD INT NOT NULL,
	TRAIN_ACCIDENT_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (TRAIN_ACCIDENT_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_train_accident_type (TRAIN_ACCIDENT_TYPE_CD, TRAIN_ACCIDENT_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Fell from Train', 99, 'C'),
	(2, 'Hit by Train', 99, 'C'),
	(1, 'Fell from Train', 6, 'C'),
	(2, 'Hit by Train', 6, 'C');

CREATE TABLE IF NOT EXISTS m_unident_found_condition (
	UIFP_CONDITION_CD INT NOT NULL,
	UIFP_CONDITION VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (UIFP_CONDITION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_unident_found_condition (UIFP_CONDITION_CD, UIFP_CONDITION, LANG_CD) VALUES
	(1, 'Injured', 99),
	(2, 'Unconscious', 99),
	(3, 'Mentally Unstable', 99),
	(1, 'Injured', 6),
	(2, 'Unconscious', 6),
	(3, 'Mentally Unstable', 6);

CREATE TABLE IF NOT EXISTS m_unidentified_reason (
	REASON_CD INT NOT NULL,
	REASON_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	PRIMARY KEY (REASON_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_unidentified_reason (REASON_CD, REASON_TYPE, LANG_CD) VALUES
	(1, 'Unconscious', 99),
	(2, 'Mentally Ill', 99),
	(3, 'Minor', 99),
	(1, 'Unconscious', 6),
	(2, 'Mentally Ill', 6),
	(3, 'Minor', 6);

CREATE TABLE IF NOT EXISTS m_upload_file_sub_type (
	FILE_SUB_TYPE_CD INT NOT NULL,
	FILE_SUB_TYPE VARCHAR(255),
	FILE_TYPE_CD INT,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (FILE_SUB_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_upload_file_sub_type (FILE_SUB_TYPE_CD, FILE_SUB_TYPE, FILE_TYPE_CD, LANG_CD, RECORD_STATUS) VALUES
	(14, 'Front View', 1, 99, 'C'),
	(2, 'Side View', 1, 99, 'C'),
	(3, 'Scanned Copy', 3, 99, 'C'),
	(24, 'Post Mortem Photograph', 2, 99, 'C'),
	(14, 'Front View', 1, 6, 'C'),
	(2, 'Side View', 1, 6, 'C'),
	(3, 'Scanned Copy', 3, 6, 'C'),
	(24, 'Post Mortem Photograph', 2, 6, 'C');

CREATE TABLE IF NOT EXISTS m_upload_file_type (
	FILE_TYPE_CD INT NOT NULL,
	FILE_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (FILE_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_upload_file_type (FILE_TYPE_CD, FILE_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Photograph', 99, 'C'),
	(2, 'Post Mortem Report', 99, 'C'),
	(3, 'Document', 99, 'C'),
	(1, 'Photograph', 6, 'C'),
	(2, 'Post Mortem Report', 6, 'C'),
	(3, 'Document', 6, 'C');

CREATE TABLE IF NOT EXISTS m_variant (
	VARIANT_CD INT NOT NULL,
	VARIANT VARCHAR(255),
	MV_MAKE_CD INT,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (VARIANT_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_variant (VARIANT_CD, VARIANT, MV_MAKE_CD, LANG_CD, RECORD_STATUS) VALUES
	(1, 'LXI', 1, 99, 'C'),
	(2, 'VXI', 1, 99, 'C'),
	(3, 'Sportz', 2, 99, 'C'),
	(4, 'Plus', 3, 99, 'C'),
	(5, '150', 4, 99, 'C'),
	(6, 'Gold', 5, 99, 'C'),
	(1, 'LXI', 1, 6, 'C'),
	(2, 'VXI', 1, 6, 'C'),
	(3, 'Sportz', 2, 6, 'C'),
	(4, 'Plus', 3, 6, 'C'),
	(5, '150', 4, 6, 'C'),
	(6, 'Gold', 5, 6, 'C');

CREATE TABLE IF NOT EXISTS m_veterinary_hospital (
	VET_HOSPITAL_CD INT NOT NULL,
	VET_HOSPITAL_NAME VARCHAR(255),
	STATE_CD INT,
	DISTRICT_CD INT,
	LANG_CD INT NOT NULL,
	PRIMARY KEY (VET_HOSPITAL_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_veterinary_hospital (VET_HOSPITAL_CD, VET_HOSPITAL_NAME, STATE_CD, DISTRICT_CD, LANG_CD) VALUES
	(1, 'Veterinary Hospital One', 1, 1, 99),
	(2, 'Veterinary Dispensary', 1, 1, 99),
	(3, 'Veterinary Hospital Two', 1, 2, 99),
	(1, 'Veterinary Hospital One', 1, 1, 6),
	(2, 'Veterinary Dispensary', 1, 1, 6),
	(3, 'Veterinary Hospital Two', 1, 2, 6);

CREATE TABLE IF NOT EXISTS m_victim_phy_condition (
	PHYSICAL_CONDITION_CD INT NOT NULL,
	PHYSICAL_CONDITION VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (PHYSICAL_CONDITION_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_victim_phy_condition (PHYSICAL_CONDITION_CD, PHYSICAL_CONDITION, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Normal', 99, 'C'),
	(2, 'Injured', 99, 'C'),
	(3, 'Unconscious', 99, 'C'),
	(1, 'Normal', 6, 'C'),
	(2, 'Injured', 6, 'C'),
	(3, 'Unconscious', 6, 'C');

CREATE TABLE IF NOT EXISTS m_victim_type (
	TYPE_CD INT NOT NULL,
	TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_victim_type (TYPE_CD, TYPE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Child', 99, 'C'),
	(2, 'Woman', 99, 'C'),
	(3, 'Man', 99, 'C'),
	(1, 'Child', 6, 'C'),
	(2, 'Woman', 6, 'C'),
	(3, 'Man', 6, 'C');

CREATE TABLE IF NOT EXISTS m_wildlife_bodyparts (
	BODYPART_TYPE_CD INT NOT NULL,
	BODYPART_TYPE VARCHAR(255),
	SPECIES_TYPE_CD INT,
	LANG_CD INT NOT NULL,
	PRIMARY KEY (BODYPART_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_wildlife_bodyparts (BODYPART_TYPE_CD, BODYPART_TYPE, SPECIES_TYPE_CD, LANG_CD) VALUES
	(1, 'Skin', 1, 99),
	(2, 'Tusk', 1, 99),
	(3, 'Feather', 2, 99),
	(4, 'Shell', 3, 99),
	(1, 'Skin', 1, 6),
	(2, 'Tusk', 1, 6),
	(3, 'Feather', 2, 6),
	(4, 'Shell', 3, 6);

CREATE TABLE IF NOT EXISTS m_wildlife_species (
	SPECIES_TYPE_CD INT NOT NULL,
	SPECIES_TYPE VARCHAR(255),
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (SPECIES_TYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_wildlife_species (SPECIES_TYPE_CD, SPECIES_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Mammal', 99, 'C'),
	(2, 'Bird', 99, 'C'),
	(3, 'Reptile', 99, 'C'),
	(1, 'Mammal', 6, 'C'),
	(2, 'Bird', 6, 'C'),
	(3, 'Reptile', 6, 'C');

CREATE TABLE IF NOT EXISTS m_wildlife_sub_species (
	SPECIES_SUBTYPE_CD INT NOT NULL,
	SPECIES_SUBTYPE VARCHAR(255),
	SPECIES_TYPE_CD INT,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	PRIMARY KEY (SPECIES_SUBTYPE_CD, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO m_wildlife_sub_species (SPECIES_SUBTYPE_CD, SPECIES_SUBTYPE, SPECIES_TYPE_CD, LANG_CD, RECORD_STATUS) VALUES
	(1, 'Tiger', 1, 99, 'C'),
	(2, 'Elephant', 1, 99, 'C'),
	(3, 'Peacock', 2, 99, 'C'),
	(1, 'Tiger', 1, 6, 'C'),
	(2, 'Elephant', 1, 6, 'C'),
	(3, 'Peacock', 2, 6, 'C');

-- ---------------------------------------------------------------- other tables the common DAOs read or write
-- Only the columns the common DAOs use. A module file that holds one of these tables in full adds its other
-- columns with ALTER TABLE ... ADD COLUMN IF NOT EXISTS, since this file creates the table first.

CREATE TABLE IF NOT EXISTS app_audit_actions (
	ACTION_PERFORMED VARCHAR(255),
	LANG_CD INT,
	LOGIN_ID VARCHAR(50),
	LOG_ACTION_SRNO VARCHAR(100),
	ONLINE_OFFLINE INT,
	RECORD_CREATED_DT DATE,
	RECORD_CREATED_ON DATETIME,
	USE_CASE_NUM VARCHAR(100)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS h_interim_save_audit_trail (
	IS_SUBMITTED VARCHAR(255),
	PARENT_REG_NUM BIGINT,
	PS_CD INT,
	RECORD_CREATED_ON DATETIME,
	REC_SEQ_NUM INT,
	REG_NUM BIGINT,
	REG_TYPE_CD INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sync_interim_lookup (
	INS_UPD_FLAG VARCHAR(5),
	INTERIM_REC_STATUS VARCHAR(1),
	LANG_CD INT,
	PK_COLUMN_NAME VARCHAR(100),
	PK_VALUE VARCHAR(100),
	PS_CD INT,
	REC_SEQ_NUM INT,
	TABLE_NAME VARCHAR(100)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_accused_addresses (
	ACCUSED_SRNO BIGINT,
	ACC_ADDR_SRNO INT,
	ADDRESS_LINE_1 VARCHAR(255),
	ADDRESS_LINE_2 VARCHAR(255),
	ADDRESS_LINE_3 VARCHAR(255),
	ADDRESS_TYPE INT,
	COUNTRY_CD INT,
	DISTRCT_CD INT,
	IS_PERM_ADDR_SAME VARCHAR(255),
	LANG_CD INT,
	PINCODE VARCHAR(10),
	PS_CD INT,
	STATE_CD INT,
	TEHSIL VARCHAR(255),
	VILLAGE VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_accused_alias (
	ACCUSED_SRNO BIGINT,
	ALIAS_NAME VARCHAR(255),
	LANG_CD INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_accused_bail_details (
	ACCUSED_SRNO BIGINT,
	BAILER_SRNO INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_accused_files (
	ACCUSED_FILE_SRNO INT,
	ACCUSED_SRNO BIGINT,
	FILE_BELONGS_TO VARCHAR(255),
	FILE_DESC VARCHAR(255),
	FILE_NAME VARCHAR(255),
	FILE_PATH VARCHAR(500),
	LANG_CD INT,
	UPLOADED_FILE LONGBLOB
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_accused_identity_marks (
	ACCUSED_SRNO BIGINT,
	LANG_CD INT,
	PLACE_BLACKMARK INT,
	PLACE_BURNMARK INT,
	PLACE_LEUCODERMA INT,
	PLACE_MOLE INT,
	PLACE_SCAR INT,
	PLACE_TATTOO INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_accused_info (
	ACCENT VARCHAR(255),
	ACCUSED_KNOWN VARCHAR(255),
	ACCUSED_SRNO BIGINT,
	ACC_POLICE_CD VARCHAR(50),
	AGE INT,
	AGE_FROM_YRS INT,
	AGE_MONTHS INT,
	AGE_PROOF_TYPE_CD INT,
	AGE_TO_YRS INT,
	ALIAS1 VARCHAR(255),
	ALIAS2 VARCHAR(255),
	ARMS_MISSING INT,
	ARREST_SURREND VARCHAR(255),
	ARREST_SURR_DT DATETIME,
	BEARD_TYPE INT,
	BLOOD_GROUP_CD INT,
	BOW_LEG INT,
	BUILD_TYPE INT,
	CATEGORY_CD INT,
	CHEEK_TYPE INT,
	CHIN_TYPE INT,
	CHRGSHT_OR_NOT VARCHAR(255),
	COMPLEXION_TYPE INT,
	DEAF_DUMB INT,
	DOB DATE,
	DRESS_ACCESSORY_BOT_CD INT,
	DRESS_ACCESSRY_TOP_CD INT,
	DRESS_FOOTWEAR_CD INT,
	DRESS_HABITS INT,
	DRESS_INNER_BOT_CD INT,
	DRESS_INNER_TOP_CD INT,
	DRESS_OUTER_BOT_CD INT,
	DRESS_OUTER_TOP_CD INT,
	EARS_DEFORMED INT,
	EARS_MISSING INT,
	EAR_LOBES INT,
	EDU_QUAL_CD INT,
	EMAIL VARCHAR(100),
	EYE_BLIND INT,
	EYE_BLINKING INT,
	EYE_BROW_SHAPE INT,
	EYE_BROW_THICKNESS INT,
	EYE_COLOR INT,
	EYE_SPECS_TYPE INT,
	EYE_SQUINT INT,
	EYE_TYPE INT,
	EYE_USING_SPECS INT,
	FACE_TYPE INT,
	FINGER_EXTRA INT,
	FINGER_MISSING INT,
	FIRST_NAME VARCHAR(255),
	FIR_REG_NUM BIGINT,
	FOREHEAD_TYPE INT,
	GENDER_CD INT,
	HABITS_CD INT,
	HAIR_COLOR INT,
	HAIR_CUT INT,
	HAIR_DYE INT,
	HAIR_LENGTH INT,
	HAIR_STRAIGHTNESS INT,
	HAIR_STYLE INT,
	HAIR_TYPE INT,
	HEIGHT_FROM_CM INT,
	HEIGHT_TO_CM INT,
	HUNCH_BACK INT,
	INCOME_GROUP_CD INT,
	IS_ACCUSED_POLICE VARCHAR(255),
	IS_DRESS_FOR_M_F VARCHAR(255),
	IS_FROM_FIR VARCHAR(255),
	IS_GOITRE INT,
	IS_INTERIM_SAVED VARCHAR(255),
	IS_JUVENILE VARCHAR(255),
	IS_MED_EXAM_REQ VARCHAR(255),
	IS_POXPITTED VARCHAR(255),
	IS_USING_WIG INT,
	KNOCK_KNEE INT,
	LANG_CD INT,
	LANG_DIALECT_CD INT,
	LAST_NAME VARCHAR(255),
	LEGS_MISSING INT,
	LIMPING INT,
	LIPS_TYPE INT,
	MARITAL_STATUS_CD INT,
	MIDDLE_NAME VARCHAR(255),
	MLC_REG_NUM BIGINT,
	MOBILE_1 VARCHAR(20),
	MOBILE_2 VARCHAR(20),
	MOUSTACHES_TYPE INT,
	NATIONALITY_CD INT,
	NCR_REG_NUM BIGINT,
	NOSE_TYPE INT,
	NPR_NUM VARCHAR(30),
	OCCUPATION_CD INT,
	OTH_IDENTIFICATION_MARKS VARCHAR(500),
	RECORD_CREATED_ON DATETIME,
	RECORD_STATUS VARCHAR(1),
	RELATION_TYPE_CD INT,
	RELATIVE_NAME VARCHAR(255),
	RELIGION_CD INT,
	TEETH_TYPE INT,
	TELEPHONE VARCHAR(20),
	TOE_EXTRA INT,
	TOE_MISSING INT,
	UID_NUM VARCHAR(20),
	VOICE INT,
	YOB INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_accused_national_id (
	ACCUSED_SRNO BIGINT,
	LANG_CD INT,
	NATIONALITY_CD INT,
	NATIONAL_ID_NUM VARCHAR(50),
	NATIONAL_ID_TYPE INT,
	PASSPORT_ISSUE_DT DATE,
	PASSPORT_ISSUE_PLC VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_case_diary (
	CASE_DIARY_NUM BIGINT,
	CASE_DIARY_PREP_DT DATETIME,
	CASE_DIARY_SRNO INT,
	CASE_DIARY_SUPP_NUM VARCHAR(20),
	FIR_REG_NUM BIGINT,
	NCR_REG_NUM BIGINT,
	RECORD_CREATED_ON DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_case_diary_evidence (
	CD_EVIDENCE_SRNO INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_complaint_enquiry_info (
	COMPL_EO_SRNO INT,
	COMPL_REG_NUM BIGINT,
	ENQ_REP_STATUS VARCHAR(10),
	EO_CD VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_dead_body_enquiry (
	ASSIGN_EO_CD VARCHAR(50),
	DB_INQUEST_NUM BIGINT,
	LANG_CD INT,
	RECORD_CREATED_ON DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_dead_body_registration (
	DB_INQUEST_NUM BIGINT,
	INFORMER_PERSON_CD VARCHAR(200),
	LANG_CD INT,
	PERSON_CODE VARCHAR(200)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_deadbody_files (
	DB_INQUEST_NUM BIGINT,
	FILE_UPLOAD_SRNO BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_fir_investigation_files (
	FILE_UPLOAD_SRNO BIGINT,
	FIR_REG_NUM BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_fir_link_other_case (
	FIR_LINK_SRNO DECIMAL(24,0),
	FIR_REG_NUM BIGINT,
	LANG_CD INT,
	OTHER_CASE_NUM BIGINT,
	OTHER_CASE_TYPE_CD INT,
	RECORD_CREATED_ON DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_fir_re_assign (
	ASSIGN_IO_CD VARCHAR(50),
	FIR_REG_NUM BIGINT,
	LANG_CD INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_fir_registration (
	ASSIGNED_IO_CD VARCHAR(50),
	FIR_REG_NUM BIGINT NOT NULL,
	FIR_SRNO INT,
	LANG_CD INT NOT NULL,
	RECORD_STATUS VARCHAR(1),
	REG_DT DATETIME,
	REG_YEAR INT,
	PRIMARY KEY (FIR_REG_NUM, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_fire_incident (
	FIRE_INCIDENT_NUM BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_fire_incident_files (
	FILE_UPLOAD_SRNO BIGINT,
	FIRE_INCIDENT_NUM BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_gd_act_section (
	ACT_CD INT,
	GD_ACT_SRNO INT,
	GD_NUM BIGINT,
	LANG_CD INT,
	SECTION_CD VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_gd_entry (
	GD_DT DATETIME,
	GD_NUM BIGINT,
	GD_SRNO INT,
	GD_TYPE_CD INT,
	IS_GD_NUM_USED VARCHAR(1),
	LANG_CD INT,
	PS_CD INT,
	PS_RECORD_SYNC_ON DATETIME,
	RECORD_SYNC_ON DATETIME,
	RECORD_SYNC_TO VARCHAR(255),
	RECORD_UPDATED_BY VARCHAR(50),
	RECORD_UPDATED_ON DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_interrogation_info (
	ACCUSED_SRNO BIGINT,
	INTERRO_SRNO INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_investigation_major_tasks (
	INV_MAJOR_TASK_SRNO INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_message_sender (
	DELIVERY_FLAG VARCHAR(10),
	DISTRICT_CD INT,
	DUMMY_COLUMN_1 VARCHAR(255),
	DUMMY_COLUMN_2 VARCHAR(255),
	FROM_OFFLINE_ONLINE VARCHAR(5),
	HAS_ATTACHMENT VARCHAR(5),
	IS_FIRST_SYNC_DONE VARCHAR(5),
	LANG_CD INT,
	MESSAGE_BCC VARCHAR(1000),
	MESSAGE_BODY TEXT,
	MESSAGE_CC VARCHAR(1000),
	MESSAGE_CD INT NOT NULL,
	MESSAGE_DT DATETIME,
	MESSAGE_ORIGINATOR_ID VARCHAR(100),
	MESSAGE_PRIORITY VARCHAR(10),
	MESSAGE_SENDER VARCHAR(100),
	MESSAGE_SENT_FROM VARCHAR(255),
	MESSAGE_SEVERITY VARCHAR(10),
	MESSAGE_SRNO INT,
	MESSAGE_STATUS VARCHAR(10),
	MESSAGE_SUBJECT VARCHAR(255),
	MESSAGE_SUB_TYPE INT,
	MESSAGE_TO VARCHAR(1000),
	MESSAGE_TYPE VARCHAR(20),
	ORIGINAL_RECORD VARCHAR(5),
	PS_CD INT,
	RECORD_CREATED_BY VARCHAR(50),
	RECORD_CREATED_ON DATETIME,
	RECORD_STATUS VARCHAR(1),
	RECORD_SYNC_FROM VARCHAR(255),
	RECORD_SYNC_ON DATETIME,
	RECORD_SYNC_TO VARCHAR(255),
	RECORD_UPDATED_BY VARCHAR(50),
	RECORD_UPDATED_FROM VARCHAR(255),
	RECORD_UPDATED_ON DATETIME,
	STATE_CD INT,
	PRIMARY KEY (MESSAGE_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_missing_person_act (
	ACT_CD INT,
	LANG_CD INT,
	MPERSON_REG_NUM BIGINT,
	MPERS_ACT_SRNO INT,
	SECTION_CD VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_missing_person_registration (
	COMPLAINANT_CD VARCHAR(200),
	LANG_CD INT,
	MISSING_PERSON_CD VARCHAR(200),
	MPERSON_REG_NUM BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_mlc_reg (
	INJURED_PERSON_CD VARCHAR(200),
	INJURER_PERSON_CD VARCHAR(200),
	LANG_CD INT,
	MLC_REG_NUM BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_ncr_act_section (
	ACT_CD INT,
	LANG_CD INT,
	NCR_ACT_SRNO INT,
	NCR_REG_NUM BIGINT,
	SECTION_CD VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_ncr_complainant_info (
	NCR_COMPL_SRNO INT,
	NCR_REG_NUM BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_ncr_file_uploads (
	NCR_FILE_SRNO INT,
	NCR_REG_NUM BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_ncr_noncomplainant_info (
	NCR_NONCOMPL_SRNO INT,
	NCR_REG_NUM BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_ncr_registration (
	DISTRICT_CD INT,
	NCR_REG_NUM BIGINT,
	NCR_YEAR INT,
	PS_CD INT,
	STATE_CD INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_ncr_witness_info (
	NCR_REG_NUM BIGINT,
	NCR_WITN_SRNO INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_person_address (
	ADDRESS_CD BIGINT,
	ADDR_TYPE INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_person_mobile (
	ACCUSED_SRNO BIGINT,
	LANG_CD INT,
	MOBILE_NUM VARCHAR(20),
	MOBILE_STD_CD VARCHAR(10),
	PERSON_CODE VARCHAR(200)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_property_info (
	PROPERTY_TYPE_CD INT,
	PROP_REG_NUM BIGINT,
	PS_CD INT,
	REG_YEAR INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_property_seize_witness (
	SEIZURE_NUM BIGINT,
	WITNS_SRNO INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_seizure_memo (
	PS_CD INT,
	SEIZURE_NUM BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_unidentified_person (
	UNIDENT_REG_NUM BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_unidentified_person_files (
	FILE_UPLOAD_SRNO BIGINT,
	UNIDENT_REG_NUM BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tmp_accused_addresses (
	ACCUSED_SRNO BIGINT,
	ARR_SURR_SRNO INT,
	REC_SEQ_NUM INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tmp_accused_files (
	ACCUSED_SRNO BIGINT,
	ARR_SURR_SRNO INT,
	REC_SEQ_NUM INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tmp_accused_identity_marks (
	ACCUSED_SRNO BIGINT,
	ARR_SURR_SRNO INT,
	REC_SEQ_NUM INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tmp_accused_info (
	ACCUSED_SRNO BIGINT,
	ARR_SURR_SRNO INT,
	REC_SEQ_NUM INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tmp_accused_national_id (
	ACCUSED_SRNO BIGINT,
	ARR_SURR_SRNO INT,
	REC_SEQ_NUM INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tmp_arrest_memo (
	ACCUSED_SRNO BIGINT,
	ARR_SURR_SRNO INT,
	REC_SEQ_NUM INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tmp_fir_registration (
	FIR_REG_NUM BIGINT,
	RECORD_STATUS VARCHAR(1),
	REC_SEQ_NUM INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

