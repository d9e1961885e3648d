-- Tables of the shared screen parts (common/view, dao/commonPropertyDAO), as their SQL names them:
-- the cyber-crime property items (CyberCrimePropertyDAO) and the wildlife property items with their
-- body parts (WildLifePropertyDAO), each in its final (t_) and interim (tmp_) form. The interim
-- form adds REC_SEQ_NUM, by which an interim save is read back. Their masters (m_cyber_property,
-- m_time_zones, m_wildlife_*, m_dead_animal_masters, m_measure_unit) are in 01-common-masters.sql.
-- At the end: the property categories that open these panels and the kinds of record the FIR-link
-- dialog searches (rows of masters of 01, added or renamed to the codes the code uses).
-- Re-runnable: each table of this file is dropped and made again (t_property_cultural, shared with
-- 60-lost-property.sql, only when missing); master rows are upserted.
SET NAMES utf8mb4;

-- ---------------------------------------------------------------- cyber-crime property
-- Codes (_CD, RAID_TYPE, HASHING_ALGORITHM, HDD_SIZE_UNITS, MOB_EXTRACTION_TYPE) are
-- m_cyber_property codes (TIME_ZONE_CD: m_time_zones); dates are kept as the screen gives them.
DROP TABLE IF EXISTS t_property_cybercrime;
CREATE TABLE t_property_cybercrime (
	PROP_CYBER_SRNO VARCHAR(30) NOT NULL,
	LANG_CD INT NOT NULL,
	PROP_REG_NUM VARCHAR(30),
	IS_TANGIBLE VARCHAR(10),
	CONTENT_TYPE_CD INT,
	OTHER_CONTENT_DESC VARCHAR(500),
	IS_SYSTEM_ON VARCHAR(10),
	IS_RAM_DUMP_TAKEN VARCHAR(10),
	IS_VOL_DATA_COLLECTED VARCHAR(10),
	HASH_VALUE VARCHAR(500),
	IS_ENCRYPTION_ON VARCHAR(10),
	IS_PWD_PROTECTED VARCHAR(10),
	IS_POWER_PWD_ON VARCHAR(10),
	IS_BIOS_PWD_ON VARCHAR(10),
	IS_OS_PWD_ON VARCHAR(10),
	IS_ANY_PWD_RESET VARCHAR(10),
	NEW_PASSWORD VARCHAR(255),
	IS_SYSTEM_RAID VARCHAR(10),
	RAID_TYPE INT,
	OTHER_RAID_TYPE VARCHAR(255),
	IS_SYSTEM_SEIZED VARCHAR(10),
	DISK_LOCATION VARCHAR(500),
	HASHING_ALGORITHM INT,
	OTHER_ALGO_NAME VARCHAR(255),
	IS_DISK_IDE VARCHAR(10),
	JUMPER_POSITION VARCHAR(255),
	DEVICE_TYPE_CD INT,
	OTHER_DEVICE_TYPE VARCHAR(255),
	DEVICE_MANUFACTURER VARCHAR(255),
	DEVICE_MODEL_NO VARCHAR(255),
	DEVICE_SERIAL_NO VARCHAR(255),
	DEVICE_ASSET_TAG VARCHAR(255),
	DEVICE_BIOS_DT VARCHAR(30),
	IS_DEVICE_IMAGED VARCHAR(10),
	TIME_ZONE_CD INT,
	ACTUAL_DT_TIME VARCHAR(30),
	MEDIA_TYPE_CD INT,
	OTHER_MEDIA_TYPE VARCHAR(255),
	HDD_TYPE_CD INT,
	OTHER_HDD_TYPE VARCHAR(255),
	HDD_MANUFACTURER VARCHAR(255),
	HDD_MODEL_NO VARCHAR(255),
	HDD_SERIAL_NO VARCHAR(255),
	HDD_SIZE_UNITS INT,
	HDD_SIZE INT,
	HDD_SECTORS_CNT INT,
	HDD_EVIDENCE_NO VARCHAR(255),
	IS_HDD_IMAGED VARCHAR(10),
	WC_IMAGE_FILE_NAME VARCHAR(255),
	WC_HASH_VALUE VARCHAR(500),
	IMAGED_SECTOR_CNT INT,
	WC_MANUFACTURER VARCHAR(255),
	WC_MODEL_NO VARCHAR(255),
	WC_SERIAL_NO VARCHAR(255),
	WC_EVIDENCE_NO VARCHAR(255),
	WC_REMARKS VARCHAR(1000),
	ACQ_SOFTWARE_CD INT,
	OTHER_ACQ_SOFTWARE VARCHAR(255),
	ACQ_SOFTWARE_VERSION VARCHAR(100),
	WRITE_PROTECT_DEVICE VARCHAR(255),
	ACQUIRED_BY VARCHAR(255),
	ACQUISITION_DT VARCHAR(30),
	IS_ACQUIRED_ON_NET VARCHAR(10),
	NET_USER_NAME VARCHAR(255),
	NET_USER_PWD VARCHAR(255),
	SERVLET_PUSHED_DT VARCHAR(30),
	COLLECTION_START_DT VARCHAR(30),
	COLLECTION_END_DT VARCHAR(30),
	NETWORK_IP_ADDRESS VARCHAR(100),
	NET_COMPUTER_NAME VARCHAR(255),
	NET_DOMAIN_NAME VARCHAR(255),
	IMAGE_FILE_NAME VARCHAR(255),
	IMAGE_HASH_VALUE VARCHAR(500),
	REMOTE_CNTRL_NAME VARCHAR(255),
	IS_MOBILE_SWITCHED VARCHAR(10),
	IS_SIM_REMOVED VARCHAR(10),
	IS_ON_BEF_JAMMER VARCHAR(10),
	IS_PHN_BOOK_BACKED VARCHAR(10),
	PHNBOOK_BCK_HASH_VAL VARCHAR(500),
	IS_MOBILE_BACKED_UP VARCHAR(10),
	MOB_BACKUP_HASH_VAL VARCHAR(500),
	MOB_EXTRACTION_TYPE INT,
	IS_CASEAGENT_REMOVED VARCHAR(10),
	MOB_OTHER_DETAILS VARCHAR(1000),
	HAS_SYSTEM_INFO VARCHAR(10),
	HAS_EVID_DRIVE_INFO VARCHAR(10),
	HAS_ACQUISITION_DET VARCHAR(10),
	FOR_MOBILE_DEVICES VARCHAR(10),
	ORIGINAL_RECORD INT,
	RECORD_STATUS CHAR(1) DEFAULT 'C',
	RECORD_CREATED_ON DATETIME,
	RECORD_CREATED_BY VARCHAR(100),
	INDEX (PROP_REG_NUM, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS tmp_property_cybercrime;
CREATE TABLE tmp_property_cybercrime LIKE t_property_cybercrime;
ALTER TABLE tmp_property_cybercrime ADD COLUMN REC_SEQ_NUM VARCHAR(30);

-- ---------------------------------------------------------------- wildlife property
-- SPECIES_TYPE_CD: m_wildlife_species; SPECIES_SUBTYPE_CD: m_wildlife_sub_species;
-- SCHEDULE_TYPE_CD: m_dead_animal_masters, category 4.
DROP TABLE IF EXISTS t_property_wildlife;
CREATE TABLE t_property_wildlife (
	PROP_WILD_SRNO VARCHAR(30) NOT NULL,
	LANG_CD INT NOT NULL,
	PROP_REG_NUM VARCHAR(30),
	SPECIES_TYPE_CD INT,
	SPECIES_SUBTYPE_CD INT,
	SCHEDULE_TYPE_CD INT,
	OTHER_SPECIES_DESC VARCHAR(500),
	RECORD_STATUS CHAR(1) DEFAULT 'C',
	RECORD_CREATED_ON DATETIME,
	RECORD_CREATED_BY VARCHAR(100),
	RECORD_SYNC_FROM VARCHAR(10),
	ORIGINAL_RECORD INT,
	INDEX (PROP_REG_NUM, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- RECOVERED_PARTS_CD: m_wildlife_bodyparts; REC_PARTS_WT_UNITS: m_measure_unit. The weight is kept
-- as the text of the number.
DROP TABLE IF EXISTS t_property_wildlife_bodyparts;
CREATE TABLE t_property_wildlife_bodyparts (
	BODY_PARTS_SRNO VARCHAR(40) NOT NULL,
	LANG_CD INT NOT NULL,
	PROP_WILD_SRNO VARCHAR(30),
	PROP_REG_NUM VARCHAR(30),
	RECOVERED_PARTS_CD INT,
	RECOVERED_PARTS_CNT INT,
	RECOVERED_PARTS_WT VARCHAR(30),
	REC_PARTS_WT_UNITS VARCHAR(10),
	ANIMALS_INVOLVED_CNT INT,
	PROBABLE_SOURCE VARCHAR(500),
	DESTINATION VARCHAR(500),
	OTHER_PARTS_DESC VARCHAR(500),
	RECORD_STATUS CHAR(1) DEFAULT 'C',
	RECORD_CREATED_ON DATETIME,
	RECORD_CREATED_BY VARCHAR(100),
	RECORD_SYNC_FROM VARCHAR(10),
	ORIGINAL_RECORD INT,
	INDEX (PROP_REG_NUM, LANG_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS tmp_property_wildlife;
CREATE TABLE tmp_property_wildlife LIKE t_property_wildlife;
ALTER TABLE tmp_property_wildlife ADD COLUMN REC_SEQ_NUM VARCHAR(30);

DROP TABLE IF EXISTS tmp_property_wildlife_bodyparts;
CREATE TABLE tmp_property_wildlife_bodyparts LIKE t_property_wildlife_bodyparts;
ALTER TABLE tmp_property_wildlife_bodyparts ADD COLUMN REC_SEQ_NUM VARCHAR(30);

-- Species code 8 is the one WildLifePropertyCommonPanel takes as "other species" (a description
-- and a schedule, no body parts).
INSERT IGNORE INTO m_wildlife_species (SPECIES_TYPE_CD, SPECIES_TYPE, LANG_CD, RECORD_STATUS) VALUES
	(8, 'Others', 99, 'C'), (8, 'Others', 6, 'C');

-- Property categories whose items these panels take (the property screens open the cyber-crime
-- panel for code 27 and the wildlife panel for code 26).
INSERT IGNORE INTO m_parentcode (PARENT_CD, CODE_TYPE, MAJOR_PROPERTY, LANG_CD, RECORD_STATUS) VALUES
	(26, 'Wildlife Property', 1, 99, 'C'),
	(27, 'Cyber Crime Property', 1, 99, 'C'),
	(26, 'वन्यजीव संपत्ति', 1, 6, 'C'),
	(27, 'साइबर अपराध संपत्ति', 1, 6, 'C');

-- Kinds of record an FIR is linked to: the FIR-link dialog (SearchFirLinkDialog) searches by these
-- codes, and the FIR's linked records carry them as OTHER_CASE_TYPE_CD.
INSERT INTO m_fir_linked_to (FIR_LINKED_TO_CD, FIR_LINKED_TO, LANG_CD) VALUES
	(1, 'MLC', 99), (2, 'Missing Person', 99), (3, 'Unidentified Dead Body', 99), (4, 'Complaint', 99),
	(5, 'Unidentified Found Person', 99), (6, 'Fire Incident', 99), (7, 'NCR', 99), (8, 'Missing Cattle', 99),
	(9, 'Lost Property', 99), (10, 'Dead Animal', 99),
	(1, 'एमएलसी', 6), (2, 'गुमशुदा व्यक्ति', 6), (3, 'अज्ञात शव', 6), (4, 'शिकायत', 6),
	(5, 'अज्ञात मिला व्यक्ति', 6), (6, 'अग्नि घटना', 6), (7, 'एनसीआर', 6), (8, 'गुमशुदा पशु', 6),
	(9, 'खोई हुई संपत्ति', 6), (10, 'मृत पशु', 6)
ON DUPLICATE KEY UPDATE FIR_LINKED_TO = VALUES(FIR_LINKED_TO);

-- The cultural property item (CulturalCommonPanel; made and filled out by 60-lost-property.sql,
-- which adds each column only when missing): every property screen binds its AGE as text (the age
-- typed, empty when none), so it is made here first as text.
CREATE TABLE IF NOT EXISTS t_property_cultural (
	PROP_CULT_SRNO VARCHAR(30),
	PROP_REG_NUM VARCHAR(30),
	LANG_CD INT,
	AGE VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
